/*
 * Stand-in for the safe-collector SDK's NationComponentDataUtil: the device language.
 */
package com.didichuxing.security.safecollector;

import android.content.Context;

public final class NationComponentDataUtil {
    private NationComponentDataUtil() {
    }

    public static String getLanguage(Context context) {
        return SafeCollector.getLanguage(context);
    }
}
