// Stand-in for the third-party analytics SDK (com.analytics.sdk.core, absent from the first commit):
// keeps the config it is initialised with and sends nothing.
package com.analytics.sdk.core;

public final class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private AnalyticsConfig config;

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void init(AnalyticsConfig config) {
        this.config = config;
    }

    public boolean isInitialized() {
        return config != null;
    }
}
