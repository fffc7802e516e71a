/*
 * Default wait-passenger state: it adds log lines after the base entry and exit logic and inherits
 * all charge handling from BaseWaitPassengerState.
 */
package com.peltelin.driver.orderflow.ordercontrol.state.impl.waitpassenger;

import android.os.Bundle;

import com.peltelin.driver.sdk.log.AppLogger;

public class NormalWaitPassengerState extends BaseWaitPassengerState {

    @Override
    public void enter(Bundle bundle) {
        // This log line is written even when the base enter returned early because there was no
        // current order.
        super.enter(bundle);
        AppLogger.getInstance().info("NormalWaitPassengerState enter");
    }

    @Override
    public void exit2() {
        super.exit2();
        AppLogger.getInstance().info("NormalWaitPassengerState exit");
    }
}
