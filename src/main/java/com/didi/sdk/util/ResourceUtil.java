package com.didi.sdk.util;

import android.content.Context;

import com.didi.sdk.business.api.ContextProviderService;

/**
 * Reads resources; without a context, the application's.
 */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static int getDimensionPixelSize(Context context, int dimenRes) {
        // A null context falls back to the application's, so resources follow its configuration,
        // not an activity's.
        Context from = context != null ? context : ContextProviderService.getInstance().getAppContext();
        return from.getResources().getDimensionPixelSize(dimenRes);
    }

    public static String getString(int stringRes) {
        // Needs the application context provider set up before the first call.
        return ContextProviderService.getInstance().getAppContext().getString(stringRes);
    }
}
