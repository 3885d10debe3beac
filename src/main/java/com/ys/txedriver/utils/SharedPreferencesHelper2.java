package com.ys.txedriver.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 系统数据的本地存储（Constants.setSystemData/getSystemData），和SharedPreferencesHelper分开的文件
 */
public class SharedPreferencesHelper2 {
    private static final String FILE_NAME = "txedriver_system";
    private SharedPreferences sharedPreferences;

    public SharedPreferencesHelper2(Context context) {
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, Object object) {
        sharedPreferences.edit().putString(key, object == null ? null : object.toString()).apply();
    }

    public Object get(String key, Object defaultObject) {
        return sharedPreferences.getString(key, (String) defaultObject);
    }

    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
