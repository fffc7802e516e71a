package com.didi.sdk.business.api;

import com.didi.sdk.foundation.apollo.Toggle;

/**
 * Experiment switches, from the registered {@link ApolloServiceProvider}.
 */
public final class ToggleService {
    private static final ToggleService INSTANCE = new ToggleService();

    private ToggleService() {
    }

    public static ToggleService getInstance() {
        return INSTANCE;
    }

    public Toggle getToggle(String name) {
        // Asks the registered Apollo service on each call; nothing is cached here.
        return ApolloServiceProvider.getService().getToggle(name);
    }
}
