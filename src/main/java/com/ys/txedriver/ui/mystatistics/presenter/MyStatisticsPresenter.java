/*
 * Loads the driver's statistics for a given date and month and hands the result to the attached
 * MyStatisticsView. A waiting dialog is shown first; the request runs on the IO scheduler and its
 * result is delivered on the main thread. On success the dialog is closed and the view callback
 * receives the bean, while errors go to the shared API error handler instead.
 */
package com.ys.txedriver.ui.mystatistics.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.MyInfoBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.mystatistics.view.MyStatisticsView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyStatisticsPresenter extends BasePresenter<MyStatisticsView>{
    public MyStatisticsPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     *获取我的数据
     * */
    public void getMyTotalInfo(String date,String month){
        // Shown before subscribing, so it is visible for the whole network round trip until onNext
        // closes it.
        mContext.showWaitingDialog("");
        Observable<MyInfoBean> observable=ApiRetrofit.getInstance().getmyinfo(date,month);
        // The request runs on an IO thread, but delivery switches to the main thread because
        // onNext touches the dialog and the view.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyInfoBean>(mContext){
                    @Override
                    public void onNext(MyInfoBean myInfoBean) {
                        mContext.hideWaitingDialog();
                        getView().getMyInfoSucc(myInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are passed with the subscriber's context to the common handler,
                        // so the view callback never fires for them.
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }
}
