/*
 * The same string store as SharedPreferencesHelper, kept in the separate "txedriver_system" file
 * so clearing one store leaves the other intact.
 */
package com.ys.txedriver.utils;

import android.content.Context;

/**
 * 系统数据的本地存储（Constants.setSystemData/getSystemData），和SharedPreferencesHelper分开的文件
 */
public class SharedPreferencesHelper2 extends SharedPreferencesHelper {
    private static final String FILE_NAME = "txedriver_system";

    public SharedPreferencesHelper2(Context context) {
        super(context, FILE_NAME);
    }
}
