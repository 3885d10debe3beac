// Stand-in for UpdateAppManager's UpdateAppManager: asks the update URL through the app's HttpManager, lets the
// UpdateCallback read the answer, and shows an AlertDialog with the new version and its log; confirming downloads
// the apk into the target path through the HttpManager. A forced update's dialog cannot be dismissed.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.vector.update_app.listener.IUpdateDialogFragmentListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the library's manager, which shows an UpdateDialogFragment and hands the download to its
 * own service, this one shows a plain AlertDialog and downloads straight through the HttpManager,
 * with no notification and no install step.
 */
public class UpdateAppManager {

    private final Activity mActivity;
    private final HttpManager mHttpManager;
    private final String mUpdateUrl;
    private final Map<String, String> mParams;
    private final int mTopPic;
    private final int mThemeColor;
    private final String mTargetPath;
    private final IUpdateDialogFragmentListener mUpdateDialogFragmentListener;
    private UpdateAppBean mUpdateApp;

    private UpdateAppManager(Builder builder) {
        mActivity = builder.activity;
        mHttpManager = builder.httpManager;
        mUpdateUrl = builder.updateUrl;
        mParams = builder.params;
        mTopPic = builder.topPic;
        mThemeColor = builder.themeColor;
        mTargetPath = builder.targetPath;
        mUpdateDialogFragmentListener = builder.updateDialogFragmentListener;
    }

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(final String result) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UpdateAppBean updateApp;
                        try {
                            updateApp = callback.parseJson(result);
                        } catch (RuntimeException e) {
                            callback.noNewApp(String.valueOf(e));
                            callback.onAfter();
                            return;
                        }
                        if (updateApp != null && "Yes".equals(updateApp.getUpdate())) {
                            mUpdateApp = updateApp;
                            callback.hasNewApp(updateApp, UpdateAppManager.this);
                        } else {
                            callback.noNewApp("没有新版本");
                        }
                        callback.onAfter();
                    }
                });
            }

            @Override
            public void onError(final String error) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.noNewApp(error);
                        callback.onAfter();
                    }
                });
            }
        };
        Map<String, String> params = mParams != null ? mParams : new HashMap<String, String>();
        mHttpManager.asyncPost(mUpdateUrl, params, answer);
    }

    /**
     * Shows the found new version: "升级" downloads it, "取消" (not offered for a forced update) closes the dialog.
     */
    public void showDialogFragment() {
        final UpdateAppBean updateApp = mUpdateApp;
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle("是否升级到" + updateApp.getNewVersion() + "版本？")
                .setMessage(updateApp.getUpdateLog())
                .setPositiveButton("升级", null)
                .setCancelable(!updateApp.isConstraint());
        // The top picture, which heads the library's dialog, becomes only the AlertDialog's icon
        // here.
        if (mTopPic != 0) {
            builder.setIcon(mTopPic);
        }
        if (!updateApp.isConstraint()) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mUpdateDialogFragmentListener != null) {
                        mUpdateDialogFragmentListener.onUpdateNotifyDialogCancel(updateApp);
                    }
                }
            });
        }
        final AlertDialog dialog = builder.show();
        final Button upgrade = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (mThemeColor != 0) {
            upgrade.setTextColor(mThemeColor);
        }
        // Replaces the button's own click so that the dialog stays open while downloading.
        upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upgrade.setEnabled(false);
                download(updateApp, dialog, upgrade);
            }
        });
    }

    /**
     * The downloaded apk is only saved; the library would go on to open the installer, while here
     * the dialog just shows the file path.
     */
    private void download(final UpdateAppBean updateApp, final AlertDialog dialog, final Button upgrade) {
        String url = updateApp.getApkFileUrl();
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        if (fileName.contains("?")) {
            fileName = fileName.substring(0, fileName.indexOf('?'));
        }
        if (fileName.isEmpty()) {
            fileName = "update.apk";
        }
        mHttpManager.download(url, mTargetPath, fileName, new HttpManager.FileCallback() {
            @Override
            public void onProgress(final float progress, long total) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.setMessage("正在下载 " + Math.round(progress * 100) + "%");
                    }
                });
            }

            @Override
            public void onBefore() {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.setMessage("正在下载 0%");
                    }
                });
            }

            @Override
            public void onResponse(final File file) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.setMessage("下载完成：" + file.getAbsolutePath());
                        if (!updateApp.isConstraint()) {
                            dialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onError(final String msg) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.setMessage("下载失败：" + msg);
                        upgrade.setEnabled(true);
                    }
                });
            }
        });
    }

    public static class Builder {

        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private Map<String, String> params;
        private int topPic;
        private int themeColor;
        private String targetPath;
        private IUpdateDialogFragmentListener updateDialogFragmentListener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /**
         * The app asks for a POST, the only kind of check this stand-in makes.
         */
        public Builder setPost(boolean post) {
            // The flag is ignored and the check is always a POST, whereas the library sends a GET
            // when it is false.
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        /**
         * The image shown at the top of the update dialog.
         */
        public Builder setTopPic(int topPic) {
            this.topPic = topPic;
            return this;
        }

        /**
         * The colour of the dialog's "升级" button.
         */
        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        /**
         * The folder the apk is downloaded into.
         */
        public Builder setTargetPath(String targetPath) {
            this.targetPath = targetPath;
            return this;
        }

        public Builder setUpdateDialogFragmentListener(IUpdateDialogFragmentListener listener) {
            this.updateDialogFragmentListener = listener;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}

