package com.didi.nav.sdk.driver.utils;

import android.content.Context;
import android.text.TextUtils;

import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.common.telemetry.NavToast;

/**
 * The check before navigation starts towards a place: without the place there is nowhere to go,
 * and the start is stopped (with a toast when asked).
 */
public class NavCheckUtils {

    private NavCheckUtils() {
    }

    /** True when navigation to the place (its position or id, and its name) must not start. */
    public static boolean shouldIntercept(Context context, Object destination, String name, boolean showToast) {
        // Only null or an empty string counts as missing. Any other object passes, whatever
        // position it holds.
        boolean missing = destination == null || (destination instanceof String && TextUtils.isEmpty((String) destination));
        if (missing) {
            // Logged whether or not a toast is shown. The toast needs showToast and a context.
            NavLogger.info("NavCheckUtils", "no destination for " + name + ", navigation not started");
            if (showToast && context != null) {
                NavToast.showWarningToast(context, "目的地无效");
            }
        }
        return missing;
    }
}
