package com.didichuxing.upgrade.model;

import java.io.File;

/**
 * The update service's answer to an update check: whether there is a newer version, where its
 * package (and patch) is, how the dialog reads, and the error when the check failed.
 */
public class UpgradeInfo2 {
    public int errorCode;
    public String errorMsg;
    public boolean hasUpdate;
    public boolean forceUpdate;
    /**
     * The Builder has no setter for this, so it stays true unless assigned directly.
     */
    public boolean showDialog = true;
    public String title;
    public String content;
    public String buttonText;
    public String ignoreText;
    public String primaryUrl;
    public String fallbackUrl;
    public String md5;
    public long fileSize;
    public String patchUrl;
    public String patchMd5;
    public long patchSize;
    public String versionName;
    public int versionCode;
    public int versionId;
    public int taskId;
    public int updateType;
    /** A package of this version downloaded before, when there is one. */
    public File apkFile;

    public UpgradeInfo2() {
    }

    /**
     * hasUpdate stays false, so a failed check reads as no update.
     */
    public UpgradeInfo2(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        // errorMsg, the patch fields and the dialog texts are left out.
        return "UpgradeInfo2{errorCode=" + errorCode + ", hasUpdate=" + hasUpdate + ", force=" + forceUpdate
                + ", version=" + versionName + "(" + versionCode + "), url=" + primaryUrl + ", md5=" + md5
                + ", size=" + fileSize + ", updateType=" + updateType + "}";
    }

    public static class Builder {
        /**
         * build returns this same instance, as in CheckResult.Builder.
         */
        private final UpgradeInfo2 info = new UpgradeInfo2();

        /**
         * Writes errorCode; the builder's names differ from the fields.
         */
        public Builder setErrNo(int errNo) {
            info.errorCode = errNo;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            info.errorMsg = errMsg;
            return this;
        }

        /**
         * The setAbn* setters fill the dialog texts: setAbnUpdate sets buttonText, and
         * setAbnIgnore sets ignoreText.
         */
        public Builder setAbnContent(String content) {
            info.content = content;
            return this;
        }

        public Builder setAbnIgnore(String ignore) {
            info.ignoreText = ignore;
            return this;
        }

        public Builder setAbnTitle(String title) {
            info.title = title;
            return this;
        }

        public Builder setAbnUpdate(String update) {
            info.buttonText = update;
            return this;
        }

        public Builder setForce(boolean force) {
            info.forceUpdate = force;
            return this;
        }

        public Builder setNeedUpdate(boolean needUpdate) {
            info.hasUpdate = needUpdate;
            return this;
        }

        public Builder setPackageMd5(String md5) {
            info.md5 = md5;
            return this;
        }

        /**
         * Fills fileSize, which UpdateInfo.from copies.
         */
        public Builder setPackageSize(long size) {
            info.fileSize = size;
            return this;
        }

        public Builder setPatchMd5(String md5) {
            info.patchMd5 = md5;
            return this;
        }

        public Builder setPatchSize(long size) {
            info.patchSize = size;
            return this;
        }

        public Builder setPatchUrl(String url) {
            info.patchUrl = url;
            return this;
        }

        public Builder setTaskId(int taskId) {
            info.taskId = taskId;
            return this;
        }

        public Builder setUpdateType(int updateType) {
            info.updateType = updateType;
            return this;
        }

        /**
         * Fills primaryUrl, which UpdateInfo.from downloads when there is no patch.
         */
        public Builder setUpdateUrl(String url) {
            info.primaryUrl = url;
            return this;
        }

        public Builder setVersion(String version) {
            info.versionName = version;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            info.versionCode = versionCode;
            return this;
        }

        public Builder setVersionId(int versionId) {
            info.versionId = versionId;
            return this;
        }

        public UpgradeInfo2 build() {
            return info;
        }
    }
}
