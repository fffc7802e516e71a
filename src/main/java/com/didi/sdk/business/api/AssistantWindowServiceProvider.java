package com.didi.sdk.business.api;

/**
 * Contract of the floating assistant window that the program registers in the service registry;
 * its members are those of {@link AssistantWindowService}.
 */
public interface AssistantWindowServiceProvider {
}
