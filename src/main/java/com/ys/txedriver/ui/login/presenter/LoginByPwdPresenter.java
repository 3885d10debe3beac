/*
 * Logs a driver in with phone and password: the request runs on the IO scheduler and its result
 * comes back on the Android main thread, where it goes to the attached LoginByPwdView.
 */
package com.ys.txedriver.ui.login.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.LoginBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.login.view.LoginByPwdView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginByPwdPresenter extends BasePresenter<LoginByPwdView> {

    public LoginByPwdPresenter(BaseActivity mContext) {
        super(mContext);
    }


    /**
     * Shows a waiting dialog first. onNext hides it and passes the LoginBean on, while any error
     * goes to ApiErrorHelper.handleCommonError with the activity.
     */
    public void login(final String phone, String psw) {
        mContext.showWaitingDialog("");

        ApiRetrofit.getInstance().loginByPwd(phone,psw)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LoginBean>(mContext) {

                    @Override
                    public void onNext(LoginBean result) {
                        mContext.hideWaitingDialog();
                        getView().loginSucc(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(mContext, e);
                    }
                });
    }

}
