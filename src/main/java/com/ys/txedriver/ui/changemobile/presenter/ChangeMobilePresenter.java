/*
 * Runs the two phone-number requests on an IO thread and delivers results on the main thread,
 * showing the waiting dialog while each call is in flight. On success it hides the dialog and
 * notifies ChangeMobileView. On failure ApiErrorHelper hides it and shows a toast. Getting a code
 * and changing the number are separate calls; the code the user enters is passed to
 * changeLoginMobile.
 */
package com.ys.txedriver.ui.changemobile.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.DefaultBean;
import com.ys.txedriver.bean.VCodeBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.changemobile.view.ChangeMobileView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the change-mobile screen. It requests a code for the new number and binds the
 * account to that number.
 */
public class ChangeMobilePresenter extends BasePresenter<ChangeMobileView> {

    public ChangeMobilePresenter(BaseActivity mContext) {
        super(mContext);
    }

    public void getvCode(String mobile) {
        // Shown before subscribing; each of the two outcome paths below is responsible for hiding
        // it.
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().getvcode(mobile)
                // 在分配的IO线程中订阅
                .subscribeOn(Schedulers.io())
                // 在主线程中处理订阅
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<VCodeBean>(mContext) {
                    @Override
                    public void onNext(VCodeBean result) {
                        // The dialog is closed first, then the view is told; nothing from the
                        // VCodeBean itself is used here.
                        mContext.hideWaitingDialog();
                        getView().getvcodeSucc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error path: hides the dialog and toasts the server message for an
                        // ApiException, or a network error text otherwise.
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    public void changeLoginMobile(String mobile, String code) {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().changemobile(mobile, code)
                // 在分配的IO线程中订阅
                .subscribeOn(Schedulers.io())
                // 在主线程中处理订阅
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DefaultBean>(mContext) {
                    @Override
                    public void onNext(DefaultBean result) {
                        mContext.hideWaitingDialog();
                        // The server's message text is passed on for the view to show.
                        getView().changeMobileSucc(result.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
