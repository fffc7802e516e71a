package com.didi.sdk.business.api;

import android.content.Context;

/**
 * The application context for providers that need one, from {@link ContextProviderService}.
 */
public final class ContextServiceProvider {
    private static final ContextServiceProvider INSTANCE = new ContextServiceProvider();

    private ContextServiceProvider() {
    }

    public static ContextServiceProvider getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        // getAppContext is getContext under another name, so this is the registered provider's
        // context.
        return ContextProviderService.getInstance().getAppContext();
    }
}
