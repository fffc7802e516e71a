/*
 * Lazily caches the app's package name, PackageInfo and version name in static volatile fields,
 * each filled once under the class lock with double-checked locking. getVersionName needs
 * PackageInfo, and PackageInfo needs the package name, so one call can fill all three. getImei is
 * not cached and goes through SystemUtil each time.
 */
package com.didi.nav.sdk.common.telemetry;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.didi.sdk.util.SystemUtil;

public class AppInfo {
    private static volatile String packageName;
    private static volatile String versionName;
    private static volatile PackageInfo packageInfo;

    /**
     * 获取imei
     * @param context Context
     * @return IMEI
     */
    public static String getImei(Context context) {
        // SystemUtil is initialized with the given context on every call, before the value is
        // read.
        SystemUtil.init(context);
        return SystemUtil.getIMEI();
    }

    public static String getVersionName(Context context) {
        if (TextUtils.isEmpty(versionName)) {
            // getPackageInfo2 takes the same class lock again. Java monitors are reentrant, so the
            // nested lock does not block.
            synchronized (AppInfo.class) {
                if (TextUtils.isEmpty(versionName)) {
                    PackageInfo pi = getPackageInfo2(context);
                    // A failed lookup stores "". Because the check uses isEmpty, the lookup is
                    // retried on the next call.
                    versionName = pi == null ? "" : pi.versionName;
                }
            }
        }
        return versionName;
    }

    /**
     * Requests the package with GET_CONFIGURATIONS. An exception is printed and leaves the field
     * null, so a later call tries again.
     */
    private static PackageInfo getPackageInfo2(Context context) {
        if (packageInfo == null) {
            synchronized (AppInfo.class) {
                if (packageInfo == null) {
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(getPackageName2(context),
                                PackageManager.GET_CONFIGURATIONS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return packageInfo;
    }

    public static String getPackageName2(Context context) {
        if (TextUtils.isEmpty(packageName)) {
            synchronized (AppInfo.class) {
                if (TextUtils.isEmpty(packageName)) {
                    // Uses the application context's package name, so any context of the app gives
                    // the same value.
                    packageName = context.getApplicationContext().getPackageName();
                }
            }
        }
        return packageName;
    }
}
