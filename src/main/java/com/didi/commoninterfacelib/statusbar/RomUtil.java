package com.didi.commoninterfacelib.statusbar;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Which vendor ROM the device runs, from its build properties.
 */
final class RomUtil {

    static boolean isMiui() {
        // Null or empty, as when the property is missing or the lookup fails, means not MIUI.
        return !TextUtils.isEmpty(getProp("ro.miui.ui.version.name"));
    }

    static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    static boolean isMeizu() {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Reflection is used because SystemProperties is not in the public SDK. Any failure gives
     * null.
     */
    private static String getProp(String name) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            return (String) get.invoke(null, name);
        } catch (Exception e) {
            return null;
        }
    }
}
