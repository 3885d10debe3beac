/*
 * Loads the bank card list and deletes a card by id for the screen behind BankCardView. Each call
 * shows a waiting dialog and runs its Retrofit request on the io scheduler. The result is switched
 * to the Android main thread, the dialog is hidden and the view is called. Failures go to
 * ApiErrorHelper.handleCommonError.
 */
package com.ys.txedriver.ui.bankcard.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.BankCardLstBean;
import com.ys.txedriver.bean.DefaultBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.bankcard.view.BankCardView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankCardPresenter extends BasePresenter<BankCardView> {
    public BankCardPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * The whole BankCardLstBean goes to the view unfiltered. Its DataBean items are the type
     * BankCardAdapter renders.
     */
    public void getBankCardLst() {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().getbankcardlst()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BankCardLstBean>(mContext) {
                    @Override
                    public void onNext(BankCardLstBean bankCardListBean) {
                        mContext.hideWaitingDialog();
                        getView().getBankCardLstSucc(bankCardListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Only id is sent to the server. position is final so the anonymous subscriber can capture it
     * and hand it back through deleteSucc, which lets the view match the result to the row that
     * was tapped.
     */
    public void deleteBankCard(String id, final int position){
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().deletbankcard(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DefaultBean>(mContext) {
                    @Override
                    public void onNext(DefaultBean entity) {
                        mContext.hideWaitingDialog();
                        getView().deleteSucc(entity,position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
