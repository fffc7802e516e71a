package com.didi.map.sug.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;

public final class MatchWorker {

    private MatchWorker() {
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The device id sent as imei; the Android id, as apps can no longer read the IMEI. */
    public static String getImei(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
