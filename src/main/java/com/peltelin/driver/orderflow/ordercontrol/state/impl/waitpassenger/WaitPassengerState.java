package com.peltelin.driver.orderflow.ordercontrol.state.impl.waitpassenger;

import com.peltelin.driver.sdk.util.OrderPollingHelper;

/**
 * State 2 of the serving flow (waiting for the passenger, then begin charge). While the driver waits
 * before pickup the screen is kept awake: prepare() takes the hold, release() gives it back before
 * the flow moves on to state 4.
 */
public class WaitPassengerState extends NormalWaitPassengerState {

    /**
     * Each prepare must be paired with a release: both take and give back the hold by the same
     * FLAG_KEEP_AWAKE.
     */
    public static void prepare() {
        OrderPollingHelper.getInstance().acquireWakeLock(OrderPollingHelper.FLAG_KEEP_AWAKE);
    }

    public static void release() {
        OrderPollingHelper.getInstance().releaseWakeLock(OrderPollingHelper.FLAG_KEEP_AWAKE);
    }
}
