/*
 * Returns the string from the first registered ValueProvider, looked up once when the singleton is
 * created, or null when none is registered.
 */
package com.peltelin.driver.sdk.app;

public final class ValueProviderProxy implements ValueProvider {

    private final ValueProvider delegate;

    private ValueProviderProxy() {
        this.delegate = com.didichuxing.foundation.factory.ServiceLoader.load(ValueProvider.class).first();
    }

    private static final class SingletonHolder {
        static final ValueProviderProxy instance = new ValueProviderProxy();
    }

    public static final ValueProviderProxy getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public final String getValue() {
        return delegate != null ? delegate.getValue() : null;
    }

    /**
     * The host the registered provider gives (the safety service's host); null when none is
     * registered.
     */
    public final String getHost() {
        // Gives the same result as getValue, null included, under a second name.
        return getValue();
    }
}
