package com.peltelin.driver.sdk.app;

/**
 * The order flow utility service. It is registered in the service registry with com.peltelin.driver.gsui.orderflow.common.util.OrderFlowUtilServiceImpl; nothing
 * looks it up by this contract yet, so it has no members.
 */
@com.didichuxing.foundation.factory.annotation.ServiceContract
public interface OrderFlowUtilService {
}
