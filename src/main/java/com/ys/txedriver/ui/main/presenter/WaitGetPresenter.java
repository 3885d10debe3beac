/*
 * Serves the orders-waiting-for-pickup list: fetches pages of orders and records the
 * arrive-at-shop and picked-up steps for an order id. Each request runs on the io scheduler and
 * answers on the Android main thread. The two step calls show the waiting dialog, hide it in
 * onNext and pass the server's message to WaitGetView, whose handlers reload the list. Errors go
 * to ApiErrorHelper.handleCommonError.
 */
package com.ys.txedriver.ui.main.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.DefaultBean;
import com.ys.txedriver.bean.OrderLstBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.main.view.WaitGetView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WaitGetPresenter extends BasePresenter<WaitGetView> {

	public WaitGetPresenter(BaseActivity baseActivity) {
		super(baseActivity);
	}

	/**
	 * 获取订单详细列表
	 * @param page
	 * @param status
	 */
	public void getOrderLst(int page,String status){
		// WaitGetFragment passes status "5". Because each page holds 20 orders, a reply with fewer
		// than 20 ends its load-more.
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
	 * 确认已到达商家
	 * @param id
	 */
	public void setArriveShop(String id){
		// This is the first step for an order; the view's success handler then reloads page 1 so
		// the row shows its new state.
		mContext.showWaitingDialog("");
		ApiRetrofit.getInstance().setArriveShop(id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<DefaultBean>(mContext) {
					@Override
					public void onNext(DefaultBean defaultBean) {
                       mContext.hideWaitingDialog();
						getView().setArriveShopSucc(defaultBean.getMessage());
					}

					@Override
					public void onError(Throwable t) {
						ApiErrorHelper.handleCommonError(context_,t);
					}
				});
	}

	/**
	 * 确认取货
	 * @param id
	 */
	public void takeMeal(String id){
		// This is the picked-up step. It uses setTakeMeal with the same dialog and message flow as
		// setArriveShop.
		mContext.showWaitingDialog("");
		ApiRetrofit.getInstance().setTakeMeal(id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<DefaultBean>(mContext) {
					@Override
					public void onNext(DefaultBean defaultBean) {
                        mContext.hideWaitingDialog();
						getView().setTakeMealSucc(defaultBean.getMessage());
					}

					@Override
					public void onError(Throwable t) {
						ApiErrorHelper.handleCommonError(context_,t);
					}
				});
	}



}
