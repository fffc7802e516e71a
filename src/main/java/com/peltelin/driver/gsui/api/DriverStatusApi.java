/*
 * Fetches the driver's state-detection result on the background scheduler via DriverStatusTask;
 * the caller must handle the outcome in the callback.
 */
package com.peltelin.driver.gsui.api;

import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.gsui.statedetected.StateDetectResult;
import com.peltelin.driver.sdk.a.ScheduleHelper;

public class DriverStatusApi {

    public void fetchDriverStatus(NetCallback<StateDetectResult> callback) {
        ScheduleHelper.getInstance().executeBackground(new DriverStatusTask(this, callback));
    }

}
