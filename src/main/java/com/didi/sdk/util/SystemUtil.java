package com.didi.sdk.util;

import android.content.Context;

/**
 * Facts about the device and the app, read once init() has the application context.
 */
public class SystemUtil {
    private static Context appContext;

    public static void init(Context context) {
        // Keeps the application context only, so no activity is held by this static field.
        appContext = context.getApplicationContext();
    }

    /** The device id; apps may no longer read the IMEI, so this is empty. */
    public static String getIMEI() {
        return "";
    }

    public static String getVersionName(Context context) {
        // Initialises lazily from the first context given, so callers need not call init first.
        if (appContext == null && context != null) {
            init(context);
        }
        return getVersionName();
    }

    /** The channel the app was installed from; none is recorded here. */
    public static String getChannelId() {
        return "";
    }

    /** The subscriber id and the device id, in that order; apps may no longer read them, so both are empty. */
    public static String[] getDeviceIds(Context context) {
        return new String[]{"", ""};
    }

    /** "WIFI", "MOBILE", or "NONE" without a connection. */
    public static String getNetworkType(Context context) {
        android.net.ConnectivityManager manager =
                (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that is not connected yet is reported as "NONE".
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Every connected type other than Wi-Fi, including Ethernet, is reported as "MOBILE".
        return info.getType() == android.net.ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    public static String getVersionName() {
        // Before init there is no context to ask, so the version reads as "".
        if (appContext == null) {
            return "";
        }
        try {
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
