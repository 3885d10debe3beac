package com.ys.txedriver.ui.mywallet.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.MoneyHistroyBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.mywallet.view.MoneyHistroyView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MoneyHistroyPresenter extends BasePresenter<MoneyHistroyView> {

    public MoneyHistroyPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * 余额记录
     */
    public void getHistroyLst(int page, String startDate,String endDate,String type) {
        // The page number is sent as a string, so page 2 becomes "2". Both dates and type pass
        // through unchanged. The call runs on io and delivers on the main thread.
        ApiRetrofit.getInstance().getmoneyhistroyLst(page+"", startDate,endDate,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MoneyHistroyBean>(mContext) {
                    @Override
                    public void onNext(MoneyHistroyBean bean) {
                        // The view must still be attached when the response arrives, because
                        // getView() is used directly.
                        getView().getmoneyHistroyLstSucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the shared handler runs, and the view gets no callback.
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

}
