package com.didi.sdk.business.api;

/**
 * Contract of the app configuration that the program registers in the service registry
 * (com.peltelin.driver.config.ConfigServiceProvider). No module reads it through this contract
 * yet, so it has no members.
 */
public interface AppConfigServiceProvider {
}
