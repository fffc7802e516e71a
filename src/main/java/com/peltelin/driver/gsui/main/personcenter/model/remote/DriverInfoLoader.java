/*
 * Starts the driver info request by scheduling a DriverInfoRequestTask in the background; the task
 * reports the outcome to the given listener.
 */
package com.peltelin.driver.gsui.main.personcenter.model.remote;

import com.didi.sdk.foundation.net.ResponseListener;
import com.peltelin.driver.gsui.main.personcenter.model.pojo.DInfoNewInfo;
import com.peltelin.driver.sdk.a.ScheduleHelper;

public class DriverInfoLoader {
    public void fetchDriverInfo(ResponseListener<DInfoNewInfo> listener) {
        ScheduleHelper.getInstance().executeBackground(new DriverInfoRequestTask(this, listener));
    }
}
