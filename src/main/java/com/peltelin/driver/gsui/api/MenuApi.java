/*
 * Requests the home-screen menu in the background through MenuTask; the response arrives only via
 * the callback.
 */
package com.peltelin.driver.gsui.api;

import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.nmodel.NIndexMenuResponse;
import com.peltelin.driver.sdk.a.ScheduleHelper;

public class MenuApi {

    public void fetchIndexMenu(NetCallback<NIndexMenuResponse> callback) {
        ScheduleHelper.getInstance().executeBackground(new MenuTask(this, callback));
    }

}
