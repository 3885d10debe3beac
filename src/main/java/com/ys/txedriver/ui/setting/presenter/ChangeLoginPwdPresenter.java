/*
 * Sends the two requests of the login password change: a verification code for a phone number, and
 * the change itself. Each method shows a waiting dialog, subscribes to the API call on an IO
 * thread and observes on the main thread. On a response it hides the dialog and notifies the
 * attached ChangeLoginPwdView. Failures go to ApiErrorHelper.handleCommonError.
 */
package com.ys.txedriver.ui.setting.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.DefaultBean;
import com.ys.txedriver.bean.VCodeBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.setting.view.ChangeLoginPwdView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeLoginPwdPresenter extends BasePresenter<ChangeLoginPwdView> {

    public ChangeLoginPwdPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * The returned VCodeBean is not read. The view is only told that the request succeeded.
     */
    public void getvCode(String phone) {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().getvcode(phone)
                // 在分配的IO线程中订阅
                .subscribeOn(Schedulers.io())
                // 在主线程中处理订阅
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<VCodeBean>(mContext) {
                    @Override
                    public void onNext(VCodeBean result) {
                        mContext.hideWaitingDialog();
                        getView().getvcodeSucc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only handleCommonError runs here. This override does not call
                        // hideWaitingDialog itself.
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * The arguments go to the API unchanged, in the order oldPwd, newPwd, vcode, hasOldPwd.
     */
    public void changepwd(String oldPwd, String newPwd, String vcode, boolean hasOldPwd) {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().changepwd(oldPwd, newPwd, vcode, hasOldPwd)
                // 在分配的IO线程中订阅
                .subscribeOn(Schedulers.io())
                // 在主线程中处理订阅
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DefaultBean>(mContext) {
                    @Override
                    public void onNext(DefaultBean result) {
                        mContext.hideWaitingDialog();
                        // The response's message text is handed to the view along with the success
                        // notice.
                        getView().changepwdSucc(result.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with the code request, only handleCommonError runs on failure, and
                        // the dialog is not hidden in this override.
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
