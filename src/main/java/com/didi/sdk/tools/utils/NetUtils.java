package com.didi.sdk.tools.utils;

import android.content.Context;

import com.didi.sdk.util.SystemUtil;

/**
 * Network state for request parameters.
 */
public final class NetUtils {
    private NetUtils() {
    }

    /** "WIFI", "MOBILE", or "NONE" without a connection. */
    public static String getNetworkType(Context context) {
        // Passes the context through; a connection that is not Wi-Fi is reported as "MOBILE".
        return SystemUtil.getNetworkType(context);
    }
}
