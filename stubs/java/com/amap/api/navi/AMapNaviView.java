// Stand-in for AMap's AMapNaviView (no native map engine here): a plain FrameLayout; reports onNaviViewLoaded after onCreate.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMapNaviView extends FrameLayout {
    private AMapNaviViewListener listener;

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No map loads here; onNaviViewLoaded is just posted to the main thread, reaching a listener
     * set by then.
     */
    public void onCreate(Bundle savedInstanceState) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNaviViewLoaded();
                }
            }
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public void setNaviMode(int naviMode) {
    }
}
