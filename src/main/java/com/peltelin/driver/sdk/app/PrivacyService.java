package com.peltelin.driver.sdk.app;

/**
 * The privacy service. It is registered in the service registry with com.peltelin.driver.privacy.PrivacyServiceImpl; nothing
 * looks it up by this contract yet, so it has no members.
 */
@com.didichuxing.foundation.factory.annotation.ServiceContract
public interface PrivacyService {
}
