/*
 * Drives the code-login screen in two independent steps: getvCode asks for a code to be sent to
 * the phone, and loginByCode submits phone and code and hands the LoginBean to the VercodeView.
 * Each request shows a waiting dialog, runs on the IO scheduler, returns to the main thread, and
 * sends errors to ApiErrorHelper.handleCommonError.
 */
package com.ys.txedriver.ui.login.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.LoginBean;
import com.ys.txedriver.bean.VCodeBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.login.view.VercodeView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VercodePresenter extends BasePresenter<VercodeView> {

    public VercodePresenter(BaseActivity mContext) {
        super(mContext);
    }


    /**
     * Same request as LoginPresenter.getvCode; success calls getvcodeSucc with an empty string
     * instead of the response.
     */
    public void getvCode(final String phone) {
        mContext.showWaitingDialog("");

        ApiRetrofit.getInstance().getvcode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<VCodeBean>(mContext) {

                    @Override
                    public void onNext(VCodeBean result) {
                        mContext.hideWaitingDialog();
                        getView().getvcodeSucc("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(mContext, e);
                    }
                });
    }


    /**
     * No state links this to getvCode, so either call can be made alone; a failed login arrives
     * through onError.
     */
    public void loginByCode(final String phone, String code) {
        mContext.showWaitingDialog("");

        ApiRetrofit.getInstance().loginByCode(phone,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LoginBean>(mContext) {

                    @Override
                    public void onNext(LoginBean result) {
                        mContext.hideWaitingDialog();
                        getView().loginByCodeSucc(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(mContext, e);
                    }
                });
    }
}
