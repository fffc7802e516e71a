package com.didi.sdk.business.api;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * The application's foreground state, from the registered {@link AppStateServiceProvider}.
 */
public final class AppStateService {
    private static final AppStateService INSTANCE = new AppStateService();

    /**
     * Looked up once and then kept. A null result is not stored, so the next call looks again.
     */
    private AppStateServiceProvider provider;

    private AppStateService() {
    }

    public static AppStateService getInstance() {
        return INSTANCE;
    }

    private synchronized AppStateServiceProvider provider() {
        if (provider == null) {
            provider = ServiceLoader.load(AppStateServiceProvider.class).first();
        }
        return provider;
    }

    public boolean isForeground() {
        return provider().isForeground();
    }

    public boolean isInBackground() {
        // This is asked of the provider, not derived from isForeground, so both answers come from
        // the provider.
        return provider().isInBackground();
    }

    public void addForegroundStateChangeListener(AppStateServiceProvider.ForegroundStateChangeListener listener) {
        provider().addForegroundStateChangeListener(listener);
    }

    public void registerForegroundStateChangeListener(AppStateServiceProvider.ForegroundStateChangeListener listener) {
        // Registers exactly as addForegroundStateChangeListener does; the two names are
        // interchangeable.
        addForegroundStateChangeListener(listener);
    }

    public void removeForegroundStateChangeListener(AppStateServiceProvider.ForegroundStateChangeListener listener) {
        provider().removeForegroundStateChangeListener(listener);
    }
}
