package com.peltelin.driver.privacy;

import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.sdk.app.PrivacyService;

/**
 * The privacy service as the service registry hands it out.
 */
@ProviderName(value = PrivacyService.class)
public class PrivacyServiceImpl implements PrivacyService {
}
