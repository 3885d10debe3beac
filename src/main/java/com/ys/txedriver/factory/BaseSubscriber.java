package com.ys.txedriver.factory;

import android.content.Context;

import rx.Subscriber;

/**
 * Subscriber for the API calls: errors go to ApiErrorHelper unless the caller overrides onError.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {
    protected Context context_;

    public BaseSubscriber(Context context) {
        this.context_ = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorHelper.handleCommonError(context_, e);
    }
}
