package com.peltelin.driver.gsui.orderflow.orderrunning.service;

import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.sdk.app.OrderRunningService;

/**
 * The running-order provider that the service registry lists. The contract has no members yet:
 * the running order itself is shown by OrderServingActivity, which OrderFlowServiceImpl opens.
 */
@ProviderName(value = OrderRunningService.class)
public class OrderRunningServiceImpl implements OrderRunningService {
}
