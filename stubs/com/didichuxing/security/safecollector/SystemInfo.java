/*
 * Stand-in for the safe-collector SDK's SystemInfo: the OS version from Build.
 */
package com.didichuxing.security.safecollector;

import android.os.Build;

public final class SystemInfo {
    private SystemInfo() {
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
