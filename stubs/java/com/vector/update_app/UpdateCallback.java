// Stand-in for UpdateAppManager's UpdateCallback: the steps of UpdateAppManager.checkNewApp, in order onBefore,
// parseJson, hasNewApp or noNewApp, onAfter (all on the main thread).
package com.vector.update_app;

public abstract class UpdateCallback {

    /**
     * Reads the server's answer; getUpdate() "Yes" means there is a new version.
     */
    protected abstract UpdateAppBean parseJson(String json);

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    public void onBefore() {
    }

    public void onAfter() {
    }

    /**
     * No new version, or the check failed (error says why).
     */
    protected void noNewApp(String error) {
    }
}
