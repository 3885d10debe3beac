/*
 * Loads the notice tab list for NoticeMsgActivity. The request runs on the io scheduler and the
 * result is delivered on the main thread. Success reaches getTabSucc, which builds the pages, and
 * errors go to the shared error helper.
 */
package com.ys.txedriver.ui.notice.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.TabBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.notice.view.NoticeMsgView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeMsgPresenter extends BasePresenter<NoticeMsgView.DefaultTab> {

    public NoticeMsgPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * 查询通知tab
     */
    public void getTabLst() {
        ApiRetrofit.getInstance().gettablst()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TabBean>(mContext) {
                    @Override
                    public void onNext(TabBean bean) {
                        // This runs on the main thread, which the fragment and pager setup in
                        // getTabSucc needs.
                        getView().getTabSucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen gets no tabs, because getTabSucc is never called.
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

}
