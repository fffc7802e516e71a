package com.didi.sdk.business.api;

import android.content.Context;

/**
 * The application context for the banner requests, from {@link ContextProviderService}.
 */
public final class AppContextApi {
    private static final AppContextApi INSTANCE = new AppContextApi();

    private AppContextApi() {
    }

    public static AppContextApi get() {
        return INSTANCE;
    }

    /**
     * Nothing is cached; each call asks ContextProviderService, as the other context helpers do.
     */
    public Context getContext() {
        return ContextProviderService.getInstance().getContext();
    }
}
