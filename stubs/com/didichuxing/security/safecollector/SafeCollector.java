/*
 * Stand-in for the safe-collector SDK (com.didichuxing.security.safecollector, a device-fingerprint
 * library with native code): answers from the Android framework (Build, Settings, Resources,
 * TelephonyManager) instead of its native collectors.
 */
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;

public final class SafeCollector {
    private static Context appContext;

    private SafeCollector() {
    }

    public static void init(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }

    public static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public static String getMcc(Context context) {
        String operator = getOperator(context);
        return operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    public static String getMnc(Context context) {
        String operator = getOperator(context);
        return operator.length() > 3 ? operator.substring(3) : "";
    }

    private static String getOperator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = tm == null ? null : tm.getNetworkOperator();
            return operator == null ? "" : operator;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getBrand(Context context) {
        return Build.BRAND;
    }

    public static String getModel(Context context) {
        return Build.MODEL;
    }

    public static String getLanguage(Context context) {
        Configuration config = context == null ? null : context.getResources().getConfiguration();
        Locale locale = config == null || config.getLocales().isEmpty() ? Locale.getDefault() : config.getLocales().get(0);
        return locale.getLanguage() + (locale.getCountry().isEmpty() ? "" : "-" + locale.getCountry());
    }

    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getCountryCode(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String iso = tm == null ? null : tm.getNetworkCountryIso();
            if (iso != null && !iso.isEmpty()) {
                return iso.toUpperCase(Locale.ROOT);
            }
        } catch (RuntimeException e) {
            // fall through to the locale
        }
        return Locale.getDefault().getCountry();
    }

    public static TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    /** The network type: "WIFI", "MOBILE" or "NONE". */
    public static String getNetworkType(Context context) {
        try {
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "NONE";
            }
            return info.getType() == android.net.ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
        } catch (RuntimeException e) {
            return "NONE";
        }
    }

    /** The application's version name. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
