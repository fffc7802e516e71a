/*
 * Detects notched screens on specific vendor devices through vendor APIs reached by reflection,
 * system features or system properties. For Huawei and Xiaomi it can also ask the window to draw
 * into the notch. Reflection failures are caught and the check answers false, so a vendor class
 * missing on another device reads as no cutout. The checks do not depend on each other, and
 * FullScreenUtils picks one by manufacturer.
 */
package com.didi.map.sdk.fullscreen;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * <p>刘海屏特殊设备的的兼容代码
 */

public class CutoutUtils {

    private static final String TAG = "lcyUnderPCutout";

    /**
     * 华为刘海屏手机FLAG_NOTCH_SUPPORT
     */
    private static final int HW_NOTCH_FLAG = 0x00010000;
    /**
     * 小米刘海屏手机EXTRA_FLAG_NOTCH
     */
    private static final int EXTRA_FLAG_256 = 0x00000100; //256
    private static final int EXTRA_FLAG_512 = 0x00000200; //512
    private static final int EXTRA_FLAG_1024 = 1 << 10;

    /*
     * 华为 "com.huawei.android.util.HwNotchSizeUtil";
     */

    /**
     * 是否存在刘海屏
     */
    public static boolean hasHuaweiCutout(Context context, Window window,
                                          boolean useCutout) {

        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // hasNotchInScreen is called as a static method, so invoke ignores the class object
            // passed as receiver; any reflection failure drops to the catch and yields false.
            if ((boolean) get.invoke(HwNotchSizeUtil)) {
                logDebug("UnderPCutoutUtils hasHuaweiHasCutout true");
                // With useCutout set, the result becomes whether the notch flag could be applied,
                // so a notched device can still report false.
                if (useCutout) {
                    boolean ret = useHuaweiCutout(window);
                    logDebug("UnderPCutoutUtils useHuaweiHasCutout :" + ret);
                    return ret;
                }
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 对系统当前的版本设置刘海屏
     */
    private static boolean useHuaweiCutout(Window window) {
        boolean ret = false;
        if (window == null) return ret;

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            Class<?> layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            // Wraps the window's current LayoutParams so that addHwFlags can set HW_NOTCH_FLAG on
            // them.
            Object layoutParamsExObj = con.newInstance(layoutParams);
            Method method = layoutParamsExCls.getMethod("addHwFlags", int.class);
            method.invoke(layoutParamsExObj, HW_NOTCH_FLAG);
            // true means only that the reflective construction and call succeeded.
            ret = true;
        } catch (Exception e) {
            logDebug("useHuaweiHasCutout Exception e = " + e.getMessage());
        }

        return ret;
    }

    public static final int FEATURE_FLAG_8 = 8;

    /**
     * Oppo 刘海屏手机判定
     */
    public static boolean hasOppoCutout(Context context) {
        // Only the presence of the system feature decides the result; the property read below is
        // just logged.
        if (context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
            logDebug("getOppoHasCutout heteromorphism = " + DeviceUtils.getSystemProperty("ro.oppo.screen.heteromorphism"));
            return true;
        }
        return false;
    }

    /**
     * vivo 刘海屏特性标识
     */
    public static final int FEATURE_CUTOUT = 32;

    public static boolean hasVivoCutout(Context context) {

        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> FtFeature = cl.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // Stays false when FtFeature or its method is missing on the device.
            ret = (boolean) get.invoke(FtFeature, FEATURE_CUTOUT);
        } catch (Exception ignored) {
        }

        return ret;
    }

    /**
     * 设置小米刘海屏手机看是否生效
     */
    public static boolean hasXiaomiCutout(Context activity, Window window,
                                          boolean useCutout) {

        // Settings.Global exists from API 17, so older versions return false before reading it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return false;
        }

        // A force_black setting of 1 makes the method report no cutout, whatever the hardware
        // property says.
        boolean isForceBlack = Settings.Global.getInt(activity.getContentResolver(), "force_black", 0) == 1;
        if (isForceBlack) {
            logDebug("UnderPCutoutUtils hasXiaomiHasCutout force_black true");
            return false;
        }

        String result = DeviceUtils.getSystemProperty("ro.miui.notch");

        boolean hasCutout = false;
        // The property must parse to 1; an empty result means false, while a non-numeric value
        // throws NumberFormatException out of this method.
        if (!TextUtils.isEmpty(result) && Integer.valueOf(result) == 1) {
            hasCutout = true;
            logDebug("UnderPCutoutUtils hasXiaomiHasCutout true");
            if (useCutout) {
                hasCutout = useXiaomiCutout(window);
                logDebug("UnderPCutoutUtils useXiaomiHasCutout :" + hasCutout);
            }
        }

        return hasCutout;

    }

    /**
     * 对系统当前的版本设置刘海屏
     */
    private static boolean useXiaomiCutout(Window window) {
        boolean ret = false;
        if (window == null) return ret;

        try {
            Method addExtraFlags = Window.class.getMethod("addExtraFlags", int.class);
            // Both flags are set in one call: 0x100 | 0x200 = 0x300.
            addExtraFlags.invoke(window, EXTRA_FLAG_256 | EXTRA_FLAG_512);
            ret = true;
        } catch (Exception ignored) {
        }

        return ret;
    }

    private static void logDebug(String message) {
        Log.d(TAG, message);
    }
}
