/*
 * Carries out the update library's HttpManager calls on the OkHttp client from BaseApiRetrofit.
 * asyncPost sends the params as a form-encoded POST. download streams a GET response body into
 * path/fileName and reports progress as it goes. OkHttp runs both calls on its own threads, and
 * every result is posted through a main-looper Handler, so the callbacks run on the main thread
 * and may touch views.
 */
package com.ys.txedriver.utils;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;
import com.ys.txedriver.api.base.BaseApiRetrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新的网络请求，走应用共用的OkHttp客户端，回调都在主线程
 */
public class OkGoUpdateHttpUtil implements HttpManager {
    /**
     * Both request kinds share this handler to move results from OkHttp's worker thread onto the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void asyncPost(String url, Map<String, String> params, final Callback callBack) {
        FormBody.Builder builder = new FormBody.Builder();
        // Each map entry becomes one form field, added in the map's iteration order.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        enqueue(new Request.Builder().url(url).post(builder.build()).build(), callBack);
    }

    private void enqueue(Request request, final Callback callBack) {
        BaseApiRetrofit.getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // passing null to the callback.
                handler.post(() -> callBack.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read in full before the status check, so an error reply can
                    // carry the server's text: a 500 reply with body "busy" becomes onError("500
                    // busy").
                    final String body = response.body().string();
                    if (response.isSuccessful()) {
                        handler.post(() -> callBack.onResponse(body));
                    } else {
                        handler.post(() -> callBack.onError(response.code() + " " + body));
                    }
                } catch (IOException e) {
                    handler.post(() -> callBack.onError(String.valueOf(e.getMessage())));
                } finally {
                    // Closing in finally releases the connection whether reading succeeded or
                    // threw.
                    response.close();
                }
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        // onBefore is posted before the request is queued, so it reaches the main thread ahead of
        // any progress or result.
        handler.post(callback::onBefore);
        final File file = new File(path, fileName);
        BaseApiRetrofit.getClient().newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status reports only its numeric code, such as "404", and writes no
                    // file.
                    if (!response.isSuccessful()) {
                        final int code = response.code();
                        handler.post(() -> callback.onError(String.valueOf(code)));
                        return;
                    }
                    ResponseBody body = response.body();
                    // contentLength is -1 when the server sends no length. Progress is then
                    // skipped and only the final result is reported.
                    final long total = body.contentLength();
                    // Creates missing parent folders. The result is not checked; if the folder
                    // still cannot be written, FileOutputStream throws an IOException, which the
                    // catch below reports.
                    file.getParentFile().mkdirs();
                    InputStream in = body.byteStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            done += len;
                            if (total > 0) {
                                // Fraction done, from 0 to 1: 4096 of 8192 bytes gives 0.5. One
                                // progress post is made per buffer read.
                                final float progress = done * 1f / total;
                                handler.post(() -> callback.onProgress(progress, total));
                            }
                        }
                    } finally {
                        // Closing the file in its own finally flushes it before onResponse is
                        // posted, and the file is also closed when a read throws.
                        out.close();
                    }
                    // Reached only after the whole stream has been copied into the file.
                    handler.post(() -> callback.onResponse(file));
                } catch (IOException e) {
                    handler.post(() -> callback.onError(String.valueOf(e.getMessage())));
                } finally {
                    response.close();
                }
            }
        });
    }
}
