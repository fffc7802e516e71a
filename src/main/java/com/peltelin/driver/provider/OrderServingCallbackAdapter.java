package com.peltelin.driver.provider;

import com.didi.sdk.business.api.DriverServiceManager;
import com.peltelin.driver.orderflow.IOrderServingCallbacks;

/**
 * Only the finished event is forwarded to DriverServiceManager; start and cancel are ignored and
 * outerProvider is never read.
 */
class OrderServingCallbackAdapter implements IOrderServingCallbacks.ServingStateCallback {
    final ServingOrderCallback outerProvider;

    OrderServingCallbackAdapter(ServingOrderCallback serviceProvider) {
        this.outerProvider = serviceProvider;
    }

    @Override
    public void onServingStarted() {
    }

    @Override
    public void onServingCancelled() {
    }

    @Override
    public void onServingFinished() {
        DriverServiceManager.getInstance().notifyServingFinished();
    }
}
