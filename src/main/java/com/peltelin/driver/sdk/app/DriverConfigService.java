package com.peltelin.driver.sdk.app;

/**
 * The driver configuration service registered in the service registry
 * (com.peltelin.driver.config.DriverConfigServiceImpl). Nothing looks it up by this contract
 * yet, so it has no members.
 */
public interface DriverConfigService {
}
