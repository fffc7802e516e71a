package com.peltelin.driver.sdk.app;

@com.didichuxing.foundation.b.a.b
public interface FeatureToggle {

    /**
     * The proxy reports false when no implementation is registered.
     */
    boolean isEnabled();
}
