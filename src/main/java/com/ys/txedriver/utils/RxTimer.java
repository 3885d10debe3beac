/*
 * Calls onTick on the main thread count times, period seconds apart, and then calls onFinish.
 * start builds a one-shot timer and repeats it, and destoryTimer unsubscribes to stop further
 * ticks.
 */
package com.ys.txedriver.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 定时器：每period秒回调一次onTick，共count次后回调onFinish，回调都在主线程。
 * 每次都在上一次之后period秒（Handler延时消息），不按墙钟校正间隔。
 */
public class RxTimer {
    private long period;
    private long count;
    private TimerCall timerCall;
    private Subscription subscription;

    public interface TimerCall {
        void onTick(long number);

        void onFinish();
    }

    public RxTimer(long period, long count, TimerCall timerCall) {
        this.period = period;
        this.count = count;
        this.timerCall = timerCall;
    }

    public void start() {
        // timer emits once after period seconds and then completes. repeat(count) subscribes again
        // until there are count emissions, each delayed from the one before. For example, period 1
        // and count 3 give ticks 0, 1 and 2 at about 1, 2 and 3 s, then onFinish. A count of 0
        // finishes at once.
        subscription = Observable.timer(period, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .repeat(count)
                .subscribe(new Subscriber<Long>() {
                    // The counter belongs to this subscription, so each start() numbers its ticks
                    // from 0 again.
                    long number = 0;

                    @Override
                    public void onCompleted() {
                        timerCall.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        timerCall.onTick(number++);
                    }
                });
    }

    /**
     * Stopping here skips onFinish, because unsubscribing delivers no onCompleted. A null timer,
     * or one that was never started, is ignored.
     */
    public static void destoryTimer(RxTimer rxTimer) {
        if (rxTimer != null && rxTimer.subscription != null && !rxTimer.subscription.isUnsubscribed()) {
            rxTimer.subscription.unsubscribe();
        }
    }
}
