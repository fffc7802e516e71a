package com.didi.sdk.business.api;

import com.didi.sdk.business.api.foreground.ForegroundStateListener;
import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * The application's foreground state, from the registered {@link AppStateServiceProvider}.
 */
public final class AppStateService {
    private static final AppStateService INSTANCE = new AppStateService();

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
        return provider().isInBackground();
    }

    public void addForegroundStateChangeListener(ForegroundStateListener listener) {
        provider().addForegroundStateChangeListener(listener);
    }

    public void registerForegroundStateChangeListener(ForegroundStateListener listener) {
        addForegroundStateChangeListener(listener);
    }

    public void removeForegroundStateChangeListener(ForegroundStateListener listener) {
        provider().removeForegroundStateChangeListener(listener);
    }
}
