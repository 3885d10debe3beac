/*
 * Loads the notices for one tab id. The request runs on the io scheduler and its result is
 * observed on the main thread. Success goes to AllMsgView.getnoticelstSucc, and errors go to the
 * shared error helper.
 */
package com.ys.txedriver.ui.notice.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.NoticeMsgBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.notice.view.AllMsgView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllMsgPresenter extends BasePresenter<AllMsgView> {

    public AllMsgPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * 查询通知消息
     */
    public void getmsglst(String id) {
        // The tab id is passed to the API call unchanged.
        ApiRetrofit.getInstance().getnoticemsglst(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NoticeMsgBean>(mContext) {
                    @Override
                    public void onNext(NoticeMsgBean bean) {
                        // This is called on the main thread, so the view can touch its adapter
                        // directly.
                        getView().getnoticelstSucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

}
