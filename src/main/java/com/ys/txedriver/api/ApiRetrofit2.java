/*
 * Separate lazily created singleton for file uploads: it builds its own MyApi proxy with the same
 * base URL, converters and RxJava adapter as ApiRetrofit, but takes its HTTP client from
 * BaseApiRetrofit2, and exposes only the multipart upload call.
 */
package com.ys.txedriver.api;

import com.ys.txedriver.api.base.BaseApiRetrofit2;
import com.ys.txedriver.bean.UpLoadBean;
import com.ys.txedriver.factory.CustomGsonConverterFactory;
import com.ys.txedriver.factory.StringConverterFactory;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

public class ApiRetrofit2 extends BaseApiRetrofit2 {
    public static ApiRetrofit2 mInstance;

    public static ApiRetrofit2 getInstance() {
        if (mInstance == null) {
            synchronized (ApiRetrofit2.class) {
                if (mInstance == null)
                    mInstance = new ApiRetrofit2();
            }
        }
        return mInstance;
    }

    private ApiRetrofit2() {
    }

    public MyApi mApi = new Retrofit.Builder()
            .baseUrl("https://api.rider.example/")
            .client(getClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addConverterFactory(StringConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build().create(MyApi.class);


    /**
     * Passes the caller's prepared part straight through, so the caller sets its form name and
     * content; the upload is sent on subscription.
     */
    public Observable<UpLoadBean> upload(MultipartBody.Part file){
        return mApi.upload(file);
    }

}
