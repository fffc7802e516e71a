package com.didi.sdk.business.api;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * Contract of the configuration service (experiment switches) that the program registers in the
 * service registry; its members are those of {@link ApolloService}.
 */
public interface ApolloServiceProvider {
    /** The registered configuration service. */
    static ApolloService getService() {
        // A registered provider that is not an ApolloService makes this cast throw
        // ClassCastException.
        return (ApolloService) ServiceLoader.load(ApolloServiceProvider.class).first();
    }
}
