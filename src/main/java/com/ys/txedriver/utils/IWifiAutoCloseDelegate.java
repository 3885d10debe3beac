/*
 * Declares callbacks, each given a Context: setup when the service starts, a usefulness check, and
 * reports of location success and failure that carry Wi-Fi and GPS flags.
 */
package com.ys.txedriver.utils;

import android.content.Context;

public interface IWifiAutoCloseDelegate {
    public void initOnServiceStarted(Context context);
    public boolean isUseful(Context context);
    public void onLocateSuccess(Context ctx, boolean isWifiValid, boolean isGPSOpen);
    public void onLocateFail(Context ctx, int errcode, boolean isWifiValid, boolean isGPSOpen);
}
