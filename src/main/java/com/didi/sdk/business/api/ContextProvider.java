package com.didi.sdk.business.api;

import android.content.Context;

/**
 * The application context, from {@link ContextProviderService}.
 */
public final class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();

    private ContextProvider() {
    }

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        // Nothing is held here; each call asks ContextProviderService, which looks its provider up
        // only once.
        return ContextProviderService.getInstance().getContext();
    }
}
