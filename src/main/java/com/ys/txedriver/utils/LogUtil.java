/*
 * Logs text at error level in chunks of at most 3072 characters, and skips a null or empty tag or
 * text.
 */
package com.ys.txedriver.utils;

import android.util.Log;

public class LogUtil {
    //此方法将长日志text进行切割，分段打印
    public static void e(String tag, String text) {
        if (tag == null || tag.length() == 0 || text == null || text.length() == 0){
            return;
        }
        if (text.length() <= 3 * 1024) {//长度小于等于限制直接打印
            Log.e(tag, text);
        }else {//长度大于限制 循环截取打印
            // Example: 7000 characters print as 3072, then 3072, then the final 856 after the
            // loop.
            while (text.length() > 3 * 1024){
                //设置一次输出长度限制为3*1024个字符
                String txskim = text.substring(0, 3 * 1024);
                text = text.substring(3 * 1024);
                Log.e(tag, txskim);
            }
            Log.e(tag, text);
        }
    }
}
