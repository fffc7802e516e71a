package com.peltelin.driver.sdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device facts the program reads.
 */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** Whether the app's storage can be written to now. */
    public static boolean isStorageWritable() {
        String state = Environment.getExternalStorageState();
        // An unknown state counts as writable, so callers must still handle a failed write.
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_UNKNOWN.equals(state);
    }

    /** Whether the system's GPS location provider is switched on. */
    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service reads as off.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** The device model, e.g. "Pixel 7". */
    public static String getModel() {
        return Build.MODEL;
    }

    /** The phone type reported to the safety service: maker and model. */
    public static String getMobileType() {
        // Example: maker "Google" and model "Pixel 7" give "Google Pixel 7".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** The IMEI, or "" when the system does not hand it out (no permission, no phone). */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        // Any failure of the system call gives "" instead of reaching the caller.
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Throwable e) {
            return "";
        }
    }

    /** The system's id for this device and app signer (Settings.Secure.ANDROID_ID), or "". */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The name of the connected Wi-Fi network without quotes, or "" when none. */
    public static String getWifiName(Context context) {
        WifiInfo info = getWifiInfo(context);
        String ssid = info == null ? null : info.getSSID();
        // Without a connection, or without permission to see it, the system reports UNKNOWN_SSID
        // rather than null.
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        // The system wraps a readable name in double quotes, so "\"Office\"" gives "Office".
        // Quotes inside the name are removed as well.
        return ssid.replace("\"", "");
    }

    /** The BSSID (access point MAC) of the connected Wi-Fi network, or "" when none. */
    public static String getWifiMac(Context context) {
        WifiInfo info = getWifiInfo(context);
        String bssid = info == null ? null : info.getBSSID();
        return bssid == null ? "" : bssid;
    }

    /** The IPv4 address of the first interface that is up and not loopback, or "". */
    public static String getIpAddress(Context context) {
        return com.didi.sdk.tools.utils.DeviceUtils.Network.getIpAddress(context);
    }

    /** What the app adds to its user agent: its version, the Android release and the model. */
    public static String getUserAgentSuffix(String appVersion) {
        // Example: version "5.2" on Android 13 with model "Pixel 7" gives "/5.2 (Android 13; Pixel
        // 7)".
        return "/" + appVersion + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    @SuppressLint("MissingPermission")
    private static WifiInfo getWifiInfo(Context context) {
        try {
            // The application context keeps the Wi-Fi service from holding on to an activity,
            // which leaks it on older Android versions.
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return manager == null ? null : manager.getConnectionInfo();
        } catch (Throwable e) {
            return null;
        }
    }
}
