package com.peltelin.driver.config;

import com.didi.sdk.business.api.AppConfigServiceProvider;
import com.didichuxing.foundation.factory.annotation.ProviderName;

/**
 * The app configuration as the service registry hands it out; the values are ConfigFacade's.
 */
@ProviderName(value = AppConfigServiceProvider.class)
public class ConfigServiceProvider implements AppConfigServiceProvider {
}
