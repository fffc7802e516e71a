/*
 * Reads the enabled state from the first registered FeatureToggle, found once when the singleton
 * is created, and reports false when none is registered.
 */
package com.peltelin.driver.sdk.app;

public final class FeatureToggleProxy implements FeatureToggle {

    private final FeatureToggle delegate;

    private FeatureToggleProxy() {
        this.delegate = com.didichuxing.foundation.factory.ServiceLoader.load(FeatureToggle.class).first();
    }

    private static final class SingletonHolder {
        static final FeatureToggleProxy instance = new FeatureToggleProxy();
    }

    public static final FeatureToggleProxy getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public final boolean isEnabled() {
        // The delegate is asked on every call, so its answer isn't cached.
        return delegate != null ? delegate.isEnabled() : false;
    }
}
