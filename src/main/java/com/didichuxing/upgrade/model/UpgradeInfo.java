/*
 * Holds the result of a new-version fetch as public fields. fromResponse converts an UpgradeInfo2
 * response into one: it takes primaryUrl unless that is empty, otherwise fallbackUrl, and records
 * that choice in fallback. The nested Builder fills a single instance through chained setters.
 */
package com.didichuxing.upgrade.model;

import android.text.TextUtils;

/**
 * 封装的拉取新版本的结果
 */
public class UpgradeInfo {
    // 更新目标地址
    public String url;
    // 框架中用作服务端版本code
    public long versionCode;
    // 新的版本名称
    public String versionName;
    // 下载文件的期望长度
    public long fileSize;
    // 新包的期望md5
    public String md5;
    // 主地址为空时使用备用地址
    public boolean fallback;

    /**
     * 返回实体转换，入参为null时返回null
     */
    public static UpgradeInfo fromResponse(UpgradeInfo2 res) {
        // A null response gives null, so callers must check the result before reading fields.
        if (res == null) {
            return null;
        }
        // TextUtils.isEmpty is true for both null and "", so either one selects fallbackUrl; for
        // example primaryUrl "" gives fallback true and url = fallbackUrl, even when that is empty
        // too.
        boolean fallback = TextUtils.isEmpty(res.primaryUrl);
        String url = fallback ? res.fallbackUrl : res.primaryUrl;
        String md5 = res.md5;
        String versionName = res.versionName;
        long fileSize = res.fileSize;
        long versionCode = res.versionCode;
        return new UpgradeInfo.Builder()
                .setFallback(fallback)
                .setVersionName(versionName)
                .setVersionCode(versionCode)
                .setMd5(md5)
                .setFileSize(fileSize)
                .setUrl(url)
                .build();
    }

    /**
     * Each Builder owns exactly one UpgradeInfo, created with the builder, and every setter writes
     * straight into it.
     */
    public static class Builder {
        private UpgradeInfo info = new UpgradeInfo();

        public UpgradeInfo.Builder setUrl(String url) {
            info.url = url;
            return this;
        }

        public UpgradeInfo.Builder setVersionCode(long versionCode) {
            info.versionCode = versionCode;
            return this;
        }

        public UpgradeInfo.Builder setVersionName(String versionName) {
            info.versionName = versionName;
            return this;
        }

        public UpgradeInfo.Builder setFileSize(long fileSize) {
            info.fileSize = fileSize;
            return this;
        }

        public UpgradeInfo.Builder setMd5(String md5) {
            info.md5 = md5;
            return this;
        }

        public UpgradeInfo.Builder setFallback(boolean fallback) {
            info.fallback = fallback;
            return this;
        }

        /**
         * Returns the same instance on each call, so setter calls made after build also change the
         * object already returned.
         */
        public UpgradeInfo build() {
            return info;
        }
    }
}
