package com.didi.sdk.business.api;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * Static access to the registered business services.
 */
public final class BusinessServices {
    private BusinessServices() {
    }

    /** The registered application context service, or null when none is registered. */
    public static AppContextService getAppContextService() {
        AppContextServiceProvider provider = ServiceLoader.load(AppContextServiceProvider.class).first();
        // Both an empty registry and a provider that does not also implement AppContextService
        // give null here.
        return provider instanceof AppContextService ? (AppContextService) provider : null;
    }
}
