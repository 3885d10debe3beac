/*
 * Fetches order lists and marks orders as arrived for WaitArriveView. Each ApiRetrofit request
 * runs on the io scheduler and answers on the Android main thread, and errors go to
 * ApiErrorHelper.handleCommonError.
 */
package com.ys.txedriver.ui.main.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.DefaultBean;
import com.ys.txedriver.bean.OrderLstBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.main.view.WaitArriveView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WaitArrivePresenter extends BasePresenter<WaitArriveView> {

	public WaitArrivePresenter(BaseActivity baseActivity) {
		super(baseActivity);
	}

	/**
	 * 获取订单详细列表
	 * @param page
	 * @param status
	 */
	public void getOrderLst(int page,String status){
		// page becomes a string, with 20 orders per page and an empty last argument, the same
		// request shape the other list presenters use.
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
	 * 设置到达目的地
	 */
	public void setArrive(String id,int position){
		// position is not sent to the server. The subscriber captures it and hands it back with
		// the message, so the view knows which row the reply belongs to.
		mContext.showWaitingDialog("");
		ApiRetrofit.getInstance().setArrive(id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<DefaultBean>(mContext) {
					@Override
					public void onNext(DefaultBean defaultBean) {
                       mContext.hideWaitingDialog();
						getView().setArriveSucc(defaultBean.getMessage(),position);
					}

					@Override
					public void onError(Throwable t) {
						ApiErrorHelper.handleCommonError(context_,t);
					}
				});
	}

}
