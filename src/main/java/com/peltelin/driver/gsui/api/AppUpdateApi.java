/*
 * Schedules an app-update check in the background through AppUpdateTask; the caller gets the
 * result only via the callback, never as a return value.
 */
package com.peltelin.driver.gsui.api;

import androidx.annotation.NonNull;

import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.sdk.a.ScheduleHelper;
import com.peltelin.driver.upload.NAppUpdateResponse;

public class AppUpdateApi {

    public void fetchAppUpdate(@NonNull String channelId, NetCallback<NAppUpdateResponse> callback) {
        ScheduleHelper.getInstance().executeBackground(new AppUpdateTask(this, callback));
    }

}
