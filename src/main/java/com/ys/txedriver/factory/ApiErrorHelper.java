package com.ys.txedriver.factory;

import android.content.Context;

import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.utils.UIUtils;

/**
 * Shared error handling of the API calls: closes the waiting dialog and shows the server's
 * message, or a network error text.
 */
public class ApiErrorHelper {

    public static void handleCommonError(Context context, Throwable e) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).hideWaitingDialog();
        }
        if (e instanceof ApiException) {
            UIUtils.showToast(e.getMessage());
        } else {
            e.printStackTrace();
            UIUtils.showToast("网络异常，请检查网络");
        }
    }
}
