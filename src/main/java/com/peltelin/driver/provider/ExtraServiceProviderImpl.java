package com.peltelin.driver.provider;

import com.didi.sdk.business.api.ExtraServiceProvider;
import com.didichuxing.foundation.factory.annotation.ProviderName;

/**
 * The program's extra service as the service registry hands it out; nothing asks it for anything yet.
 */
@ProviderName(value = ExtraServiceProvider.class)
public class ExtraServiceProviderImpl implements ExtraServiceProvider {
}
