/*
 * Stand-in for the safe-collector SDK's SecurityCollector (device id, platform code, package name,
 * root / hook status; native in the SDK): answers from the context SafeCollector was given.
 */
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class SecurityCollector {
    /** Android. */
    public static final int PLATFORM_ANDROID = 1;

    private SecurityCollector() {
    }

    /** True when the device looks safe (no su binary on the usual paths). */
    public static boolean checkSecurityStatus() {
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su"}) {
            if (new java.io.File(path).exists()) {
                return false;
            }
        }
        return true;
    }

    /** A stable id from ANDROID_ID; empty before SafeCollector.init. */
    public static String getDeviceId() {
        Context context = SafeCollector.getContext();
        if (context == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + ":" + (androidId == null ? "" : androidId);
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    public static int getPlatformCode() {
        return PLATFORM_ANDROID;
    }

    public static String getPackageName() {
        Context context = SafeCollector.getContext();
        return context == null ? "" : context.getPackageName();
    }
}
