package com.didi.sdk.business.api;

import com.didi.sdk.foundation.apollo.Toggle;

/**
 * Experiment switches for the program's screens, from the registered {@link ApolloServiceProvider}.
 */
public final class ToggleApi {
    private static final ToggleApi INSTANCE = new ToggleApi();

    private ToggleApi() {
    }

    public static ToggleApi getInstance() {
        return INSTANCE;
    }

    public Toggle getToggle(String name) {
        // Asks the registered Apollo service on each call; nothing is cached here.
        return ApolloServiceProvider.getService().getToggle(name);
    }
}
