/*
 * Adapts order-serving state callbacks for a ServingServiceProvider. Entering and exiting are
 * ignored, and a finished serving state is reported to DriverServiceManager through
 * notifyServingFinished.
 */
package com.peltelin.driver.provider;

import com.didi.sdk.business.api.DriverServiceManager;
import com.peltelin.driver.orderflow.IOrderServingCallbacks;

class OrderServingCallbackAdapter implements IOrderServingCallbacks.ServingStateCallback {
    final ServingServiceProvider outerProvider;

    OrderServingCallbackAdapter(ServingServiceProvider serviceProvider) {
        this.outerProvider = serviceProvider;
    }

    @Override
    public void onEnter() {
    }

    @Override
    public void onExit() {
    }

    @Override
    public void onFinish() {
        DriverServiceManager.getInstance().notifyServingFinished();
    }
}
