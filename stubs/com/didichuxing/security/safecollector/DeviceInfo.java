/*
 * Stand-in for the safe-collector SDK's DeviceInfo: the device model from Build.
 */
package com.didichuxing.security.safecollector;

import android.os.Build;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
