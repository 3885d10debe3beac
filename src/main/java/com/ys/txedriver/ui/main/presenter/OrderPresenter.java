/*
 * Loads order lists and accepts or refuses new orders for OrderView. Each call runs its
 * ApiRetrofit request on the io scheduler and delivers the result on the Android main thread.
 * Accept and refuse show the waiting dialog, hide it in onNext and pass the server's message on.
 * Errors go to ApiErrorHelper.handleCommonError.
 */
package com.ys.txedriver.ui.main.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.DefaultBean;
import com.ys.txedriver.bean.OrderLstBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.main.view.OrderView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderPresenter extends BasePresenter<OrderView> {

	public OrderPresenter(BaseActivity baseActivity) {
		super(baseActivity);
	}

	/**
	 * 获取订单详细列表
	 * @param page
	 * @param status
	 */
	public void getOrderLst(int page,String status){
		// page is sent as a string with a fixed page size of 20 and an empty last argument. Views
		// that treat a reply of fewer than 20 orders as the last page depend on this size.
		ApiRetrofit.getInstance().getOrderLst(page+"",status,20,"")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<OrderLstBean>(mContext) {
					@Override
					public void onNext(OrderLstBean orderLstBean) {
						getView().getOrderLstSucc(orderLstBean);
					}

					@Override
					public void onError(Throwable t) {
						ApiErrorHelper.handleCommonError(context_,t);
					}
				});
	}

	/**
	 * 订单接单
	 */
	public void acceptNewOrder(String id){
		// The order id goes straight to setAccept, and the view shows the server's message rather
		// than a local string.
		mContext.showWaitingDialog("");
		ApiRetrofit.getInstance().setAccept(id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<DefaultBean>(mContext) {
					@Override
					public void onNext(DefaultBean defaultBean) {
                        mContext.hideWaitingDialog();
						getView().setAcceptSucc(defaultBean.getMessage());
					}

					@Override
					public void onError(Throwable t) {
						ApiErrorHelper.handleCommonError(context_,t);
					}
				});
	}

	/**
	 * 拒绝订单
	 */
	public void reflustNewOrder(String id){
		// This works like acceptNewOrder but calls setRefluse, and setRefluseSucc receives the
		// server's message.
		mContext.showWaitingDialog("");
		ApiRetrofit.getInstance().setRefluse(id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<DefaultBean>(mContext) {
					@Override
					public void onNext(DefaultBean defaultBean) {
                        mContext.hideWaitingDialog();
						getView().setRefluseSucc(defaultBean.getMessage());
					}

					@Override
					public void onError(Throwable t) {
						ApiErrorHelper.handleCommonError(context_,t);
					}
				});
	}
}
