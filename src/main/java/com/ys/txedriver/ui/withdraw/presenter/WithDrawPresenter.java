/*
 * Loads the bank card list and submits withdrawal requests. Each request runs on the io scheduler
 * and delivers its result on the main thread. A waiting dialog is shown before each request and
 * hidden in onNext before the result goes to the view's matching callback. Failures are passed to
 * ApiErrorHelper.
 */
package com.ys.txedriver.ui.withdraw.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.BankCardLstBean;
import com.ys.txedriver.bean.DefaultBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.withdraw.view.WithDrawView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithDrawPresenter extends BasePresenter<WithDrawView> {
    public WithDrawPresenter(BaseActivity activity) {
        super(activity);
    }

    public void getBankCardLst(){
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().getbankcardlst().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BankCardLstBean>(mContext) {
            @Override
            public void onNext(final BankCardLstBean result) {
                mContext.hideWaitingDialog();
                // The whole response object is passed on; the view decides what to read from it.
                getView().getBankCardLstSucc(result);
            }

            @Override
            public void onError(Throwable e) {
                // Overrides onError to hand the failure to the shared error helper.
                ApiErrorHelper.handleCommonError(context_, e);
            }
        });
    }
    /**
     * Note the order: this takes bank_id first, while the service call takes money first.
     */
    public void subWithDraw(String bank_id,String money){
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().withdraw(money,bank_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<DefaultBean>(mContext) {
            @Override
            public void onNext(final DefaultBean result) {
                mContext.hideWaitingDialog();
                // The view receives the raw result object and decides from it whether the
                // withdrawal went through.
                getView().withDrawSucc(result);
            }

            @Override
            public void onError(Throwable e) {
                ApiErrorHelper.handleCommonError(context_, e);
            }
        });
    }
}
