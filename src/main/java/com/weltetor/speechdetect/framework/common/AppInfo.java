/*
 * Reports the host app's package name, its version name and a fixed SDK version string. The
 * version name is read once from the package manager and kept in static volatile fields.
 * Double-checked locking means that concurrent first callers read the package info only once.
 */
package com.weltetor.speechdetect.framework.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class AppInfo {

    private static volatile String cachedVersionName;
    private static volatile PackageInfo cachedPackageInfo;

    public static String getPackageName(Context context) {

        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            // Fast path once a non-empty name is cached; no lock is taken.
            if (!TextUtils.isEmpty(cachedVersionName)) {
                return cachedVersionName;
            }
            if (cachedPackageInfo == null) {
                synchronized (FeatureToggles.class) {
                    if (cachedPackageInfo == null) {
                        cachedPackageInfo = context.getPackageManager().
                                getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                    }
                    cachedVersionName = cachedPackageInfo.versionName;
                }
            }
            return cachedVersionName;
        } catch (PackageManager.NameNotFoundException pe) {
            pe.printStackTrace();
        } catch (RuntimeException re) {
            re.printStackTrace();
        }
        // Reached only when the package lookup throws. Nothing is cached in that case, so the next
        // call tries again.
        return "000";
    }

    public static String getSdkVersion() {
        return "0.3.8.2";
    }
}
