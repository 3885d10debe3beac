/*
 * Helpers shared across screens: short toasts through the app context, dial and clipboard actions,
 * saving login fields through Constants.setData, reading the installed version, turning
 * millisecond timestamps into minute texts, and resizing a TextView's compound drawables.
 */
package com.ys.txedriver.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.ys.txedriver.app.MyApp;
import com.ys.txedriver.bean.LoginBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class UIUtils {
    /**
     * 状态栏高度 px
     */
    public static int statusbarheight = BarUtils.getStatusBarHeight();

    public static void showToast(String msg) {
        // Uses the application context, so a toast can be shown without an activity at hand.
        Toast.makeText(MyApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开拨号界面
     */
    public static void call(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * 复制到剪贴板
     */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current clipboard content with a plain-text clip labelled "text".
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 保存登录信息
     */
    public static void saveData(LoginBean bean) {
        // Stores five login fields, one key each. bean.getData() must not be null.
        Constants.setData("token", bean.getData().getToken());
        Constants.setData("phone", bean.getData().getPhone());
        Constants.setData("name", bean.getData().getName());
        Constants.setData("password", bean.getData().getPassword());
        Constants.setData("is_sound", bean.getData().getIs_sound());
    }

    /**
     * 版本号
     */
    public static int getLocalVersion(Context context) {
        try {
            // The app looks up its own package here; if the lookup fails, 0 is returned.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 版本名
     */
    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 距离time还剩的分钟数，已过则返回"超时订单"
     */
    public static String getStandardDate(long time) {
        // Gives whole minutes left, rounded down: 150000 ms ahead gives "2". Any time already past
        // gives the overdue text.
        long diff = time - System.currentTimeMillis();
        if (diff < 0) {
            return "超时订单";
        }
        // Integer division floors, so less than a minute left shows "0".
        return diff / 60000 + "";
    }

    /**
     * 从接单(ptime)到送达(dtime)的用时
     */
    public static String getStandardDate2(long dtime, long ptime) {
        // Integer division floors: a delivery 125000 ms after pickup gives "用时2分钟".
        return "用时" + (dtime - ptime) / 60000 + "分钟";
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转为 "HH:mm"
     */
    public static String tranlateTime(String time) {
        try {
            // Parses with the full pattern and then keeps hours and minutes: a time part of
            // 14:05:33 gives "14:05".
            return new SimpleDateFormat("HH:mm", Locale.getDefault())
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time));
        } catch (ParseException e) {
            // Text that does not match the pattern is returned unchanged.
            return time;
        }
    }

    /**
     * 设置TextView四周图标的大小
     */
    public static void setIconWeight(TextView textView) {
        // ConvertUtils converts 12 dp to px using the screen density.
        setIconSize(textView, ConvertUtils.dp2px(12));
    }

    /**
     * 设置RadioButton四周图标的大小
     */
    public static void setIconWeightRg(RadioButton radioButton) {
        setIconSize(radioButton, ConvertUtils.dp2px(20));
    }

    private static void setIconSize(TextView textView, int size) {
        Drawable[] drawables = textView.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                // Bounds must be set because setCompoundDrawables, unlike the WithIntrinsicBounds
                // variant, uses each drawable's bounds as they are. Empty slots stay null.
                drawable.setBounds(0, 0, size, size);
            }
        }
        // Setting the same four drawables again (left, top, right, bottom) makes the view apply
        // the new sizes.
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
