/*
 * Stand-in for the safe-collector SDK's SecurityInfo (device id, Android id and ROM version; native
 * collectors in the SDK): answers from the Android framework.
 */
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class SecurityInfo {
    private SecurityInfo() {
    }

    /** The same stable id as {@link SecurityCollector#getDeviceId()}, for the given context. */
    public static String getDeviceId(Context context) {
        if (SafeCollector.getContext() == null && context != null) {
            SafeCollector.init(context);
        }
        return SecurityCollector.getDeviceId();
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getRomVersion() {
        return Build.DISPLAY;
    }
}
