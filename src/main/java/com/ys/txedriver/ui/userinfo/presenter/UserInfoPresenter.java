/*
 * Runs the two profile requests for UserInfoActivity through ApiRetrofit. Each runs on the io
 * scheduler and is delivered on the main thread, then handed to the matching UserInfoView
 * callback. Errors go to ApiErrorHelper.handleCommonError rather than to the view.
 */
package com.ys.txedriver.ui.userinfo.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.InformationBean;
import com.ys.txedriver.bean.UserInfoBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.userinfo.view.UserInfoView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    public UserInfoPresenter(BaseActivity mContext) {
        super(mContext);
    }

    public void getInfoData() {
        mContext.showWaitingDialog("");
        // subscribeOn moves the network call off the main thread, and observeOn brings the result
        // back to it so the view callback can update widgets.
        ApiRetrofit.getInstance().getinfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InformationBean>(mContext) {
                    @Override
                    public void onNext(InformationBean reback) {
                        // The waiting dialog opened at the start of this method is dismissed
                        // before the view receives the response.
                        UserInfoPresenter.this.mContext.hideWaitingDialog();
                        getView().getinfoSucc(reback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    public void getUserInfo() {
        // This uses the same pipeline as getInfoData but with no waiting dialog, so nothing is
        // shown or hidden around this request.
        ApiRetrofit.getInstance().getuserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserInfoBean>(mContext) {
                    @Override
                    public void onNext(UserInfoBean reback) {
                        getView().getUserInfoSucc(reback);

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
