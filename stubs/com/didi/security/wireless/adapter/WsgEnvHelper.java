/*
 * Stand-in for the WSG adapter's WsgEnvHelper, whose environment string is produced natively: a
 * plain "key=value" list of what the framework tells about the device, for the given page url.
 */
package com.didi.security.wireless.adapter;

import android.os.Build;

public final class WsgEnvHelper {
    private WsgEnvHelper() {
    }

    public static String getEnv(String url) {
        return "url=" + (url == null ? "" : url) + "&brand=" + Build.BRAND + "&model=" + Build.MODEL
                + "&os=" + Build.VERSION.RELEASE + "&init=" + SecurityAdapter.getState();
    }
}
