/*
 * Keeps the screen only as a weak reference between attachView and detachView. getView returns
 * null before attach, after detach, or once the view is collected, so callers must check it.
 */
package com.ys.txedriver.base;

import java.lang.ref.WeakReference;

public class BasePresenter<V> {
    protected BaseActivity mContext;
    private WeakReference<V> mViewRef;

    public BasePresenter(BaseActivity context) {
        mContext = context;
    }

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public V getView() {
        return mViewRef != null ? mViewRef.get() : null;
    }
}
