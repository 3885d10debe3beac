/*
 * Saves the voice on/off setting on the server for the settings screen. saveVoiceState shows a
 * waiting dialog, subscribes on an IO thread and observes on the main thread. On a response it
 * hides the dialog and calls SettingView.setSucc. Failures are passed to
 * ApiErrorHelper.handleCommonError.
 */
package com.ys.txedriver.ui.setting.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.DefaultBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.setting.view.SettingView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingPresenter extends BasePresenter<SettingView> {

    public SettingPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * isVoice is final so the anonymous subscriber can return it to the view with the server
     * message. The screen then learns which state the server accepted.
     */
    public void saveVoiceState(final boolean isVoice) {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().saveVoiceState(isVoice)
                // 在分配的IO线程中订阅
                .subscribeOn(Schedulers.io())
                // 在主线程中处理订阅
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DefaultBean>(mContext) {
                    @Override
                    public void onNext(DefaultBean result) {
                        mContext.hideWaitingDialog();
                        getView().setSucc(result.getMessage(),isVoice);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
