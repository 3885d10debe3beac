// Stand-in for UpdateAppManager's UpdateAppBean: what UpdateCallback.parseJson read from the server's answer.
package com.vector.update_app;

public class UpdateAppBean {

    private String update;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    private boolean constraint;

    /**
     * "Yes" when there is a new version, "No" otherwise.
     */
    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public String getUpdate() {
        return update;
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    /**
     * true: a forced update, its dialog cannot be dismissed.
     */
    public UpdateAppBean setConstraint(boolean constraint) {
        this.constraint = constraint;
        return this;
    }

    public boolean isConstraint() {
        return constraint;
    }
}
