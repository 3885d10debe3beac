/*
 * Loads one order's detail for the map screen. getorderDetail shows a waiting dialog, runs the
 * request on the IO scheduler and delivers the result on the main thread to the attached
 * OrderMapView. Errors are passed to the shared ApiErrorHelper handler.
 */
package com.ys.txedriver.ui.map.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.OrderDetailBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.map.view.OrderMapView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderMapPresenter extends BasePresenter<OrderMapView> {

    public OrderMapPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * The dialog opens before subscribing, so it covers the whole request; onNext closes it before
     * handing the bean to the view.
     */
    public void getorderDetail(String orderid){
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().getOrderDetail(orderid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderDetailBean>(mContext) {
                    @Override
                    public void onNext(OrderDetailBean orderDetailBean) {
                        mContext.hideWaitingDialog();
                        getView().getOrderDetailSucc(orderDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

}
