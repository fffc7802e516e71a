/*
 * Starts an extra-window ad fetch for the given resource name off the calling thread; results come
 * only through the callback handed to AdTask.
 */
package com.peltelin.driver.gsui.api;

import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.sdk.a.ScheduleHelper;
import com.peltelin.driver.splash.model.AdResponse;

public class AdApi {

    public void fetchAd(String action, NetCallback<AdResponse> callback) {
        ScheduleHelper.getInstance().executeBackground(new AdTask(this, action, callback));
    }

}
