package com.peltelin.driver.sdk.app;

/**
 * The running-order service of the order flow. It is registered in the service registry with com.peltelin.driver.gsui.orderflow.orderrunning.service.OrderRunningServiceImpl; nothing
 * looks it up by this contract yet, so it has no members.
 */
@com.didichuxing.foundation.factory.annotation.ServiceContract
public interface OrderRunningService {
}
