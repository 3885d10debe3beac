/*
 * Keeps values as strings in a private SharedPreferences file, "txedriver_data" unless a subclass
 * passes another name. put stores the value's toString() and writes with apply.
 */
package com.ys.txedriver.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户数据的本地存储（Constants.setData/getData/clear）
 */
public class SharedPreferencesHelper {
    private static final String FILE_NAME = "txedriver_data";
    private SharedPreferences sharedPreferences;

    public SharedPreferencesHelper(Context context) {
        this(context, FILE_NAME);
    }

    protected SharedPreferencesHelper(Context context, String fileName) {
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void put(String key, Object object) {
        // A null value removes the key, as putString with null does.
        sharedPreferences.edit().putString(key, object == null ? null : object.toString()).apply();
    }

    public Object get(String key, Object defaultObject) {
        // The default must be a String or null, or the cast throws.
        return sharedPreferences.getString(key, (String) defaultObject);
    }

    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
