package com.didichuxing.upgrade.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * The host app's version and screen, read once from the application context.
 */
public class AppInfo {
    private static Context appContext;
    private static int versionCode;
    private static String versionName = "";
    private static int screenWidth;

    public static void init(Context context) {
        // Keeps the application context where there is one, so no Activity is held.
        appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        DeviceUtils.setAppContext(appContext);
        load();
    }

    public static synchronized void load() {
        if (appContext == null) {
            return;
        }
        try {
            PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            versionCode = info.versionCode;
            // A null versionName is stored as "".
            versionName = info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The version then stays 0 and "", but the screen width is still read.
            LogUtils.e("UpgradeSDK", "no package info: " + e.getMessage());
        }
        screenWidth = appContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    /**
     * Same value as getVersionCode.
     */
    public static int getAppVersion() {
        return versionCode;
    }

    public static String getVersionName(Context context) {
        // Only this getter initializes lazily; the others read 0 until init runs.
        if (appContext == null && context != null) {
            init(context);
        }
        return versionName;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    /** The host of a download URL, for the reports; "" when there is none. */
    public static String parseUrl(String url) {
        if (url == null) {
            return "";
        }
        String host = Uri.parse(url).getHost();
        return host == null ? "" : host;
    }
}
