/*
 * Sets the driver's online status. Each call queues a SetOnlineStatusTask on ScheduleHelper's
 * background executor together with the status code and callback.
 */
package com.peltelin.driver.homepage.request;

import com.didi.sdk.foundation.net.NetCallback;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.peltelin.driver.homepage.model.NSetOnlineStatusResponse;
import com.peltelin.driver.sdk.a.ScheduleHelper;

public class SetOnlineStatusApi {

    final ThreadType threadType;

    public SetOnlineStatusApi() {
        this(ThreadType.MAIN);
    }

    SetOnlineStatusApi(ThreadType threadType) {
        this.threadType = threadType;
    }

    /**
     * Nothing is sent on the calling thread, and the status value is forwarded without any range
     * check.
     */
    public void setOnlineStatus(int onlineStatus, NetCallback<NSetOnlineStatusResponse> callback) {
        ScheduleHelper.getInstance().executeBackground(new SetOnlineStatusTask(this, onlineStatus, callback));
    }
}
