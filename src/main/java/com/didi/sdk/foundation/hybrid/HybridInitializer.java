package com.didi.sdk.foundation.hybrid;

import android.app.Application;
import android.webkit.WebView;

import com.didi.sdk.business.api.AppEnvironment;

/**
 * Prepares the web pages of the program once per process: in debug builds their contents can be
 * inspected.
 */
public final class HybridInitializer {
    private static volatile boolean initialized;

    private HybridInitializer() {
    }

    /**
     * Synchronized with the check, so two threads cannot both set up. The volatile flag lets
     * isInitialized read without the lock.
     */
    public static synchronized void init(Application application) {
        if (initialized) {
            return;
        }
        // Set before the debug step, so a second call does nothing either way.
        initialized = true;
        if (AppEnvironment.getInstance().isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
