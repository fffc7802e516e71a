package com.didichuxing.upgrade.model;

import android.text.TextUtils;

/**
 * What to download for an update: the whole package, or the patch when the answer gives one.
 */
public class UpdateInfo {
    public String downloadUrl;
    public boolean isFullPackage;
    public String apkMd5;
    public String patchMd5;
    public long fileSize;

    public static UpdateInfo from(UpgradeInfo2 response) {
        UpdateInfo info = new UpdateInfo();
        // A null or empty patchUrl means the whole package. downloadUrl is then primaryUrl;
        // otherwise it is the patch.
        info.isFullPackage = TextUtils.isEmpty(response.patchUrl);
        info.downloadUrl = info.isFullPackage ? response.primaryUrl : response.patchUrl;
        // apkMd5 is the whole package's md5 in both cases.
        info.apkMd5 = response.md5;
        info.patchMd5 = response.patchMd5;
        info.fileSize = response.fileSize;
        return info;
    }
}
