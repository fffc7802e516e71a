package com.didi.map.sdk.sharetrack.util;

import android.content.Context;

/**
 * The context the share-track navigators were started with.
 */
public final class ContextHolder {
    /**
     * Volatile so that a context set on one thread is seen at once by readers on others.
     */
    private static volatile Context context;

    private ContextHolder() {
    }

    public static void setContext(Context value) {
        context = value;
    }
}
