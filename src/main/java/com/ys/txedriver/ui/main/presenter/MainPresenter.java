/*
 * Runs the main screen's account calls against the backend and hands each result to MainView.
 * Every method builds an Rx call from ApiRetrofit or ApiRetrofit2, subscribes on the io scheduler
 * and observes on the Android main thread, so view callbacks run on the UI thread. Calls that
 * change data show the activity's waiting dialog first and hide it in onNext. Every failure goes
 * to ApiErrorHelper.handleCommonError.
 */
package com.ys.txedriver.ui.main.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.api.ApiRetrofit2;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.CollectMobileBean;
import com.ys.txedriver.bean.DefaultBean;
import com.ys.txedriver.bean.OrderCountsBean;
import com.ys.txedriver.bean.UpLoadBean;
import com.ys.txedriver.bean.UserInfoBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.main.view.MainView;
import com.ys.txedriver.utils.NetUtils;
import com.ys.txedriver.utils.UIUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends BasePresenter<MainView> {
	public MainPresenter(BaseActivity baseActivity) {
		super(baseActivity);
	}

	/**
	 * 获取用户信息
	 */
	public void getUserInfo(){
		// No waiting dialog is shown: user info loads in the background and reaches the view only
		// on success.
		ApiRetrofit.getInstance().getuserInfo()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<UserInfoBean>(mContext) {
					@Override
					public void onNext(UserInfoBean userInfoBean) {
						getView().getUserInfoSucc(userInfoBean);
					}

					@Override
					public void onError(Throwable t) {
						ApiErrorHelper.handleCommonError(context_,t);
					}
				});
	}

	/**
	 * 更新状态
	 * @param status
	 */
	public void changeStatus(String status){
		// The dialog is hidden in onNext before the view is told, so setStatusSucc runs with the
		// dialog already closed.
		mContext.showWaitingDialog("");
		ApiRetrofit.getInstance().changeStatus(status)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<DefaultBean>(mContext) {
					@Override
					public void onNext(DefaultBean defaultBean) {
                        mContext.hideWaitingDialog();
						getView().setStatusSucc(defaultBean.getMessage());
					}

					@Override
					public void onError(Throwable t) {
						ApiErrorHelper.handleCommonError(context_,t);
					}
				});
	}

	/**
	 * 上传图片
     */
	public void uploadimg(final File file){
		// This is checked before the dialog is shown, so an offline device gets only a toast and
		// no request is built.
		if (!NetUtils.isNetworkAvailable(mContext)){
			UIUtils.showToast("当前网络不可用，请检查网络情况");
			return;
		}
		mContext.showWaitingDialog("");
		// The file is sent with content type image/png whatever its actual format.
		RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
		MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		//添加form表单参数
		builder.addFormDataPart("upfile", file.getName(), requestBody);
		MultipartBody multipartBody = builder.build();
		// Only the first part of the built body, the upfile part, is passed to ApiRetrofit2's
		// upload call, not the whole multipart body.
		ApiRetrofit2.getInstance().upload(multipartBody.part(0))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
					@Override
					public void onNext(UpLoadBean upLoadBean) {
						mContext.hideWaitingDialog();
						getView().uploadsucess(upLoadBean);
					}

					@Override
					public void onError(Throwable t) {
						ApiErrorHelper.handleCommonError(context_,t);
					}
				});
	}

	/**
	 * 更新头像
	 */
	public void updateHeadImg(String url){
		// Success is reported through the same setStatusSucc callback as changeStatus, so the
		// callback alone does not tell the view which call finished.
		mContext.showWaitingDialog("");
		ApiRetrofit.getInstance().changeheadImg(url)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<DefaultBean>(mContext) {
					@Override
					public void onNext(DefaultBean defaultBean) {
                        mContext.hideWaitingDialog();
						getView().setStatusSucc(defaultBean.getMessage());
					}
					@Override
					public void onError(Throwable t) {
						ApiErrorHelper.handleCommonError(context_,t);
					}
				});
	}

	/**
	 * 绑定ClientId
	 */
	public void bindClient(String clientId){
		// Sends the given client id to the backend and passes the server's message to
		// bindClientSucc. No dialog is shown.
		ApiRetrofit.getInstance().bindClientId(clientId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<DefaultBean>(mContext) {
					@Override
					public void onNext(DefaultBean defaultBean) {
						getView().bindClientSucc(defaultBean.getMessage());
					}

					@Override
					public void onError(Throwable t) {
						ApiErrorHelper.handleCommonError(context_,t);
					}
				});
	}

	/**
	 * 获取电话
	 */
	public void getCollectMobile(){
		// Loads the phone number data in the background and hands the whole CollectMobileBean to
		// the view.
		ApiRetrofit.getInstance().getCollectMobile()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<CollectMobileBean>(mContext) {
					@Override
					public void onNext(CollectMobileBean collectMobileBean) {
						getView().getCollectMobileSucc(collectMobileBean);
					}

					@Override
					public void onError(Throwable t) {
						ApiErrorHelper.handleCommonError(context_,t);
					}
				});
	}

	/**
	 * 获取订单数量
	 */
	public void getOrderCounts(){
		// Loads the order counts in the background and hands the whole OrderCountsBean to
		// getordercountSucc.
		ApiRetrofit.getInstance().getordercounts()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<OrderCountsBean>(mContext) {
					@Override
					public void onNext(OrderCountsBean countsBean) {
						getView().getordercountSucc(countsBean);
					}

					@Override
					public void onError(Throwable t) {
						ApiErrorHelper.handleCommonError(context_,t);
					}
				});
	}

}
