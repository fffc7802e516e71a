/*
 * Stand-in for the device-state helper of the SDK tools library (com.didi.sdk.tools.utils.device):
 * whether the screen is locked, from the framework's KeyguardManager.
 */
package com.didi.sdk.tools.utils.device;

import android.app.KeyguardManager;
import android.content.Context;

public final class DeviceStateUtil {
    private DeviceStateUtil() {
    }

    public static boolean isScreenLocked(Context context) {
        KeyguardManager keyguard = context == null ? null
                : (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isKeyguardLocked();
    }
}
