/*
 * Requests the user's profile for the wallet screen. The call runs on the io scheduler and its
 * result is observed on the Android main thread. Success goes to MyWalletView.getUserInfoSucc, and
 * failures go to the shared error helper.
 */
package com.ys.txedriver.ui.mywallet.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.UserInfoBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.mywallet.view.MyWalletView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyWalletPresenter extends BasePresenter<MyWalletView> {


    public MyWalletPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * 个人信息查询
     */
    public void getUserInfo() {
        ApiRetrofit.getInstance().getuserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserInfoBean>(mContext) {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        // This runs on the main thread, so the view may update its widgets
                        // directly.
                        getView().getUserInfoSucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets no callback on failure; the helper handles the error
                        // instead.
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

}
