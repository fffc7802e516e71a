package com.peltelin.driver.sdk.app;

/**
 * The order flow service in the service registry
 * (com.peltelin.driver.gsui.orderflow.common.util.OrderFlowServiceImpl): the order event
 * listener under the name the registry gives it.
 */
@com.didichuxing.foundation.factory.annotation.ServiceContract
public interface OrderFlowService extends OrderEventListener {
}
