package com.didi.sdk.business.api;

/**
 * Contract of the application information that the program registers in the service registry;
 * its members are those of {@link g}.
 */
public interface AppInfoServiceProvider {
}
