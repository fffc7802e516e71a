package com.didi.sdk.business.api;

import android.content.Context;

/**
 * The application context for the home screen's models, from {@link ContextProviderService}.
 */
public final class ContextApi {
    private static final ContextApi INSTANCE = new ContextApi();

    private ContextApi() {
    }

    public static ContextApi getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        // Nothing is held here; each call gives the same context as ContextProvider, through
        // ContextProviderService.
        return ContextProviderService.getInstance().getContext();
    }
}
