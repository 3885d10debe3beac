/*
 * Requests a verification code for a phone number on the IO scheduler and reports success to the
 * attached LoginView on the main thread, with errors routed to ApiErrorHelper.
 */
package com.ys.txedriver.ui.login.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.VCodeBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.login.view.LoginView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(BaseActivity mContext) {
        super(mContext);
    }


    public void getvCode(final String phone) {
        // The dialog opened here is closed in onNext; onError leaves it to handleCommonError.
        mContext.showWaitingDialog("");

        ApiRetrofit.getInstance().getvcode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<VCodeBean>(mContext) {

                    @Override
                    public void onNext(VCodeBean result) {
                        mContext.hideWaitingDialog();
                        // The VCodeBean is not forwarded: the view only learns that the request
                        // succeeded and always receives an empty string.
                        getView().getvcodeSucc("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(mContext, e);
                    }
                });
    }

}
