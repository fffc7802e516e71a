package com.didi.sdk.foundation.tools;

import android.content.Context;

import com.didi.sdk.business.api.ContextProviderService;

/**
 * The application context for the SDK tools.
 */
public final class KfApplication {
    private KfApplication() {
    }

    public static Context get() {
        // Read on each call from the provider service; nothing is cached here.
        return ContextProviderService.getInstance().getAppContext();
    }
}
