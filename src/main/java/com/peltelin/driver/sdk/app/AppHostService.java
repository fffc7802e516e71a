package com.peltelin.driver.sdk.app;

/**
 * The app host service of the driver UI. It is registered in the service registry with com.peltelin.driver.gsui.AppHostServiceImpl; nothing
 * looks it up by this contract yet, so it has no members.
 */
@com.didichuxing.foundation.factory.annotation.ServiceContract
public interface AppHostService {
}
