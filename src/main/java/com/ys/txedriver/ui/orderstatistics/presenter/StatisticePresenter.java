/*
 * Loads summary info for a StatisticsView. The activity's waiting dialog is shown while the
 * request runs on the io scheduler. When the result arrives on the main thread, the dialog is
 * hidden and the MyInfoBean is passed to getMyInfoSucc. Errors go to
 * ApiErrorHelper.handleCommonError.
 */
package com.ys.txedriver.ui.orderstatistics.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.MyInfoBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.orderstatistics.view.StatisticsView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatisticePresenter extends BasePresenter<StatisticsView> {

    public StatisticePresenter(BaseActivity context) {
        super(context);
    }

    /**
     * date and month are passed through unchanged as the "date" and "month" filters.
     */
    public void getMyTotalInfo(String date ,String month){
        // The dialog is shown before subscribing, so it is already up when even a fast response
        // arrives.
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().getmyinfo(date,month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyInfoBean>(mContext) {
                    @Override
                    public void onNext(MyInfoBean data ) {
                        // The dialog is hidden before the view callback runs, so the view handles
                        // the data with the dialog already gone.
                        mContext.hideWaitingDialog();
                        getView().getMyInfoSucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }
}
