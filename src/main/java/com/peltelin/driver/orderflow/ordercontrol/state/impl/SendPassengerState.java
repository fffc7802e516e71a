/*
 * Last state of this flow: it only logs on entry and exit, reports state type 4 and ignores
 * arrival events.
 */
package com.peltelin.driver.orderflow.ordercontrol.state.impl;

import android.os.Bundle;

import com.peltelin.driver.orderflow.ordercontrol.servingcontroller.ServingHost;
import com.peltelin.driver.sdk.log.AppLogger;

public class SendPassengerState extends BaseOrderState {

    @Override
    public void setController(ServingHost controller) {
        super.setController(controller);
    }

    @Override
    public void enter(Bundle bundle) {
        AppLogger.getInstance().info("SendPassengerState enter");
        super.enter(bundle);
    }

    @Override
    public void exit2() {
        AppLogger.getInstance().info("SendPassengerState exit");
        super.exit2();
    }

    /**
     * Arrival needs no action in this state, so the event is dropped.
     */
    @Override
    public void onArrival(Bundle bundle) {

    }

    @Override
    public int getStateType() {
        // The same number BaseWaitPassengerState writes as the order status just before advancing.
        return 4;
    }
}
