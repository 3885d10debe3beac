package com.ys.txedriver.api.base;

import com.ys.txedriver.utils.Constants;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Builds the one OkHttp client of the app: every request carries the stored token as header
 * "token", and when the system property "rider.server" is set, its scheme, host and port replace
 * the request's (path and query kept).
 */
public class BaseApiRetrofit {
    private static OkHttpClient mClient;

    public static synchronized OkHttpClient getClient() {
        if (mClient == null) {
            mClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            Request.Builder builder = request.newBuilder()
                                    .header("token", Constants.getData("token"));
                            String server = System.getProperty("rider.server");
                            HttpUrl serverUrl = server == null ? null : HttpUrl.parse(server);
                            if (serverUrl != null) {
                                builder.url(request.url().newBuilder()
                                        .scheme(serverUrl.scheme())
                                        .host(serverUrl.host())
                                        .port(serverUrl.port())
                                        .build());
                            }
                            return chain.proceed(builder.build());
                        }
                    })
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return mClient;
    }
}
