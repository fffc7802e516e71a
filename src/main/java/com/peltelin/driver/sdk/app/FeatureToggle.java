/*
 * Service contract answering whether a feature is turned on.
 */
package com.peltelin.driver.sdk.app;

@com.didichuxing.foundation.factory.annotation.ServiceContract
public interface FeatureToggle {

    boolean isEnabled();
}
