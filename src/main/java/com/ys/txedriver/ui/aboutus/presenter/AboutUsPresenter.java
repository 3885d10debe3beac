/*
 * Fetches the download info for the about screen. The request runs on the IO scheduler and its
 * result arrives on the Android main thread, so getdownlaodurlSucc can update views directly.
 * Errors go to ApiErrorHelper.handleCommonError with the subscriber's context, and the view is not
 * called on failure.
 */
package com.ys.txedriver.ui.aboutus.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.DownloadBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.aboutus.view.AboutUsView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AboutUsPresenter extends BasePresenter<AboutUsView> {
    public AboutUsPresenter(BaseActivity activity) {
        super(activity);
    }


    public void getdownloadUrl() {
        ApiRetrofit.getInstance().getdownloadurl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DownloadBean>(mContext) {
                    @Override
                    public void onNext(DownloadBean bean) {
                        getView().getdownlaodurlSucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
