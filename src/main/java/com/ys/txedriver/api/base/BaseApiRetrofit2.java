package com.ys.txedriver.api.base;

import okhttp3.OkHttpClient;

/**
 * Base of the upload API: it shares the client of BaseApiRetrofit.
 */
public class BaseApiRetrofit2 {

    public static OkHttpClient getClient() {
        return BaseApiRetrofit.getClient();
    }
}
