/*
 * Fetches a page of today's orders and a monthly total for an OrderStatisticsView. Each request
 * runs on the io scheduler and delivers its result on the Android main thread. A successful bean
 * is handed unchanged to the matching view callback, and any failure goes to
 * ApiErrorHelper.handleCommonError. The order list is filtered by a date captured once, when the
 * presenter is built, so every page request uses that same day.
 */
package com.ys.txedriver.ui.orderstatistics.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.MonthTotalBean;
import com.ys.txedriver.bean.OrderLstBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.orderstatistics.view.OrderStatisticsView;

import java.text.SimpleDateFormat;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderStatisticsPresenter extends BasePresenter<OrderStatisticsView> {

    /**
     * Holds a date in yyyy-MM-dd form, set in the constructor and sent with every getOrderLst
     * call.
     */
    String today ="";
    public OrderStatisticsPresenter(BaseActivity context) {
        super(context);
        // SimpleDateFormat here uses the device's default time zone, so the date is the local
        // calendar day at construction time.
        today = new SimpleDateFormat("yyyy-MM-dd").format(new Date( System.currentTimeMillis()));

    }

    /**
     * page is sent as its decimal string, so 3 becomes "3". The page size is fixed at 20, and
     * status is passed through as given.
     */
    public void getOrderLst(int page ,String status){

        ApiRetrofit.getInstance().getOrderLst(""+page,status,20,today)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderLstBean>(mContext) {
                    @Override
                    public void onNext(OrderLstBean data ) {
                        getView().getOrderLstSucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }

    public void getMonthTotal(){

        // Sends no filters. The parsed MonthTotalBean goes to getMonthTotalSucc.
        ApiRetrofit.getInstance().getmonthtotal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MonthTotalBean>(mContext) {
                    @Override
                    public void onNext(MonthTotalBean data ) {
                        getView().getMonthTotalSucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }


}
