package com.didi.sdk.business.api;

/**
 * Contract of the extra service that the program registers in the service registry
 * (com.peltelin.driver.provider.ExtraServiceProviderImpl). No module looks it up yet, so it has no members.
 */
public interface ExtraServiceProvider {
}
