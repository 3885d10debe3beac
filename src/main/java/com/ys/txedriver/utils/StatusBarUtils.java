/*
 * Draws the activity's content under the status bar and colors the bar.
 */
package com.ys.txedriver.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import com.ys.txedriver.R;

public class StatusBarUtils {
    /**
     * 内容延伸到状态栏下
     *
     * @param useThemeColor            true 状态栏用主题色，false 透明
     * @param withoutUseStatusBarColor true 状态栏文字保持白色，false 深色文字
     */
    public static void setStatusBar(Activity activity, boolean useThemeColor, boolean withoutUseStatusBarColor) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend beneath the bar while the
        // insets stay fixed as bars show or hide.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!withoutUseStatusBarColor) {
            // LIGHT_STATUS_BAR draws dark icons for a light bar background.
            option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(option);
        window.setStatusBarColor(useThemeColor ? activity.getResources().getColor(R.color.c_19C360) : Color.TRANSPARENT);
    }
}
