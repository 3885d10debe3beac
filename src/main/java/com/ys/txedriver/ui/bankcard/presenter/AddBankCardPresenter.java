/*
 * Sends two server requests for the add-bank-card screen, one saving a card and one fetching
 * configuration, and reports each result to AddBankCardView. Both use the same steps: show a
 * waiting dialog, run the Retrofit call on the RxJava io scheduler, deliver the result on the
 * Android main thread, hide the dialog, then call the matching view callback. Errors from either
 * request go to ApiErrorHelper.handleCommonError.
 */
package com.ys.txedriver.ui.bankcard.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.ConfigBean;
import com.ys.txedriver.bean.DefaultBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.bankcard.view.AddBankCardView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddBankCardPresenter extends BasePresenter<AddBankCardView> {
    public AddBankCardPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * The arguments are passed to saveBankCard in the same order, and isDefault goes through
     * unchanged as a boolean.
     */
    public void addBankCard(String realName, String cardNo, String id,
                            String bankName, boolean isDefault) {
        mContext.showWaitingDialog("");
        // Subscribing on io and observing on the main thread keeps the network work off the UI
        // thread while the view callback can still update widgets.
        ApiRetrofit.getInstance().saveBankCard(realName, cardNo, id, bankName, isDefault)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DefaultBean>(mContext) {
                    @Override
                    public void onNext(DefaultBean entity) {
                        mContext.hideWaitingDialog();
                        getView().saveSucc(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Takes no arguments and hands the whole ConfigBean to getConfigSucc.
     */
    public void getConfig() {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().getconfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ConfigBean>(mContext) {
                    @Override
                    public void onNext(ConfigBean entity) {
                        mContext.hideWaitingDialog();
                        getView().getConfigSucc(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
