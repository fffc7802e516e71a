package com.peltelin.driver.config;

import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.sdk.app.DriverConfigService;

/**
 * The driver configuration as the service registry hands it out; the values are
 * DriverConfigStore's.
 */
@ProviderName(value = DriverConfigService.class)
public class DriverConfigServiceImpl implements DriverConfigService {
}
