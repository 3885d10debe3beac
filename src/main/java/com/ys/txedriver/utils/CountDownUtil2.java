/*
 * Runs a once-per-second countdown on a TextView through a Handler that posts one message to
 * itself again and again. start() loads the remaining time and posts the first tick. Each tick
 * shows the whole seconds left, disables clicks and schedules the next tick. When time runs out,
 * the view becomes clickable again, shows the hint text and the end callback fires. The view is
 * held weakly, so the chain quietly stops if the view is collected.
 */
package com.ys.txedriver.utils;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CountDownUtil2 {

    private WeakReference<TextView> mWeakReference;
    /**
     * 倒计时总时间长 单位为毫秒 默认为一分钟
     */
    private long mCountDownMillis = 60000L;
    /**
     * Milliseconds still to count; start() resets it from mCountDownMillis and each tick reduces
     * it by mIntervalMillis.
     */
    private long mLastMillis;

    private String mHintText = "重新发送";

    /**
     * 倒计时回调
     */
    public interface CountDownEnd{
        void end();
    }
    public CountDownEnd countDownEnd;

    public CountDownUtil2(TextView textView) {
        mWeakReference = new WeakReference<>(textView);
    }

    public CountDownUtil2(TextView textView, long countDownMillis) {
        mWeakReference = new WeakReference<>(textView);
        mCountDownMillis = countDownMillis;
    }

    private final int MSG_WHAT_START = 10010;

    /**
     * 设置倒计时时间 单位毫秒
     */
    public CountDownUtil2 setCountDownMillis(long countDownMillis) {
        mCountDownMillis = countDownMillis;
        return this;
    }

    private long mIntervalMillis = 1000L;

    public CountDownUtil2 start() {
        mLastMillis = mCountDownMillis;
        mHandler.sendEmptyMessage(MSG_WHAT_START);
        return this;
    }

    public CountDownUtil2 setOnClickListener(View.OnClickListener listener) {
        TextView textView = mWeakReference.get();
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                }
            });
        }
        return this;
    }

    /**
     * Created with no Looper argument, so ticks run on the thread that built this object, and that
     * thread must have a Looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_WHAT_START) {
                TextView tv = mWeakReference.get();
                // 控件已被回收时停止倒计时
                if (tv == null) {
                    return;
                }
                if (mLastMillis > 0) {
                    tv.setClickable(false);
                    // Integer division rounds down: with 2500 ms the ticks show 2s, 1s and 0s, and
                    // the remaining -500 then ends the countdown.
                    tv.setText((mLastMillis / 1000) + "s");
                    mLastMillis -= mIntervalMillis;
                    if (mWeakReference.get() != null) {
                        mHandler.sendEmptyMessageDelayed(MSG_WHAT_START, mIntervalMillis);
                    }
                } else {
                    tv.setClickable(true);
                    tv.setText(mHintText);
                    if (countDownEnd != null) {
                        countDownEnd.end();
                    }
                }
            }
        }
    };

    public void setRestart(){
        // Dropping pending ticks first keeps a single chain running, so a restart does not tick
        // twice per second.
        mHandler.removeMessages(MSG_WHAT_START);
        start();
    }

    public void setCountDownEnd(CountDownEnd countDown){
        this.countDownEnd = countDown;
    }
}
