// Stand-in for UpdateAppManager's HttpManager: the network access the update check and the apk download go through;
// the app supplies it (utils/OkGoUpdateHttpUtil). Answers may come on any thread: UpdateAppManager moves them to
// the main thread.
package com.vector.update_app;

import java.io.File;
import java.util.Map;

public interface HttpManager {

    /**
     * POST url with params as a form body; the answer body goes to callBack.onResponse.
     */
    void asyncPost(String url, Map<String, String> params, Callback callBack);

    /**
     * Downloads url into the file fileName in the folder path.
     */
    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        /**
         * progress: the fraction done, 0 to 1; total: the length in bytes.
         */
        void onProgress(float progress, long total);

        void onBefore();

        void onResponse(File file);

        void onError(String msg);
    }
}
