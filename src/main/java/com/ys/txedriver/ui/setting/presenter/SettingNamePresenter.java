/*
 * Saves the user's real name on the server. saveRealName shows a waiting dialog and runs the API
 * call on an IO thread, then delivers the result on the main thread. On a response it hides the
 * dialog and passes the server message to SettingNameView.saveSucc. Failures go to
 * ApiErrorHelper.handleCommonError.
 */
package com.ys.txedriver.ui.setting.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.DefaultBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.setting.view.SettingNameView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingNamePresenter extends BasePresenter<SettingNameView> {

    public SettingNamePresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * SettingNameActivity calls this only with a trimmed, non-blank name. The name goes to the API
     * unchanged.
     */
    public void saveRealName(String name){
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().saveRealName(name)
                // 在分配的IO线程中订阅
                .subscribeOn(Schedulers.io())
                // 在主线程中处理订阅
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DefaultBean>(mContext) {
                    @Override
                    public void onNext(DefaultBean result) {
                        mContext.hideWaitingDialog();
                        getView().saveSucc(result.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only handleCommonError runs here, without hideWaitingDialog
                        // in this override.
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }
}
