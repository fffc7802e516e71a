package com.peltelin.driver.sdk.app;

/**
 * The broadcast order card service. It is registered in the service registry with com.peltelin.driver.gsui.broadorder.ordercard.OrderCardServiceImpl; nothing
 * looks it up by this contract yet, so it has no members.
 */
@com.didichuxing.foundation.factory.annotation.ServiceContract
public interface OrderCardService {
}
