/*
 * Uploads an image file as a multipart form part and submits feedback text through two Retrofit
 * services, passing successful results to the attached FeedBackView. Both requests run on the io
 * scheduler and deliver on the Android main thread, so the view callbacks can touch UI directly. A
 * waiting dialog is shown before each request and hidden in onNext, and errors from either call
 * are passed to ApiErrorHelper with the activity context.
 */
package com.ys.txedriver.ui.feedback.presenter;

import com.ys.txedriver.api.ApiRetrofit;
import com.ys.txedriver.api.ApiRetrofit2;
import com.ys.txedriver.base.BaseActivity;
import com.ys.txedriver.base.BasePresenter;
import com.ys.txedriver.bean.DefaultBean;
import com.ys.txedriver.bean.UpLoadBean;
import com.ys.txedriver.factory.ApiErrorHelper;
import com.ys.txedriver.factory.BaseSubscriber;
import com.ys.txedriver.ui.feedback.view.FeedBackView;
import com.ys.txedriver.utils.NetUtils;
import com.ys.txedriver.utils.UIUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedBackPresenter extends BasePresenter<FeedBackView>{
    public FeedBackPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * Checks the network first. When offline it only shows a toast and returns, so no dialog
     * appears and no request is made.
     */
    public void uploadimg(File file) {
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        mContext.showWaitingDialog("");
        // The part is always labelled image/png, whatever the file's real format.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型
        // The server reads the file from the form field "upfile", and the file's own name is sent
        // as the filename.
        builder.addFormDataPart("upfile", file.getName(), requestFile);
        MultipartBody requestBody = builder.build();
        // A whole multipart body is built only to take its parts. Index 0 is the single "upfile"
        // part added above, and it is the only argument the upload service takes.
        List<MultipartBody.Part> parts = requestBody.parts();
        ApiRetrofit2.getInstance().upload(parts.get(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean bean) {
                        mContext.hideWaitingDialog();
                        getView().uploadsucess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(mContext, e);

                    }
                });
    }

    /**
     * Sends the contact value as phone, the feedback text as content and the image value. On success
     * the view receives the server message.
     */
    public void submit(String opinion, String contactway, String image) {
        // There is no network check here, unlike uploadimg, so an offline failure surfaces through
        // onError instead of a toast.
        mContext.showWaitingDialog("加载中...");
        // The arguments go in as contact, opinion, image, which is not this method's parameter
        // order.
        ApiRetrofit.getInstance().feedback(contactway, opinion, image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DefaultBean>(mContext) {
                    @Override
                    public void onNext(DefaultBean bean) {
                        mContext.hideWaitingDialog();
                        getView().feedbackSucc(bean.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(mContext, e);

                    }
                });
    }
}
