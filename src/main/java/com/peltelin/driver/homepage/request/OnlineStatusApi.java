/*
 * Fetches the driver's online status. The request is queued on ScheduleHelper's background
 * executor as an OnlineStatusFetchTask, which reads this object's thread type.
 */
package com.peltelin.driver.homepage.request;

import com.didi.sdk.foundation.net.NetCallback;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.peltelin.driver.homepage.model.NGetOnlineStatus;
import com.peltelin.driver.sdk.a.ScheduleHelper;

public class OnlineStatusApi {
    /**
     * Passed to the request builder. The public constructor fixes it to MAIN, and only package
     * code can choose another value.
     */
    final ThreadType threadType;

    public OnlineStatusApi() {
        this(ThreadType.MAIN);
    }

    OnlineStatusApi(ThreadType threadType) {
        this.threadType = threadType;
    }

    public void fetchOnlineStatus(NetCallback<NGetOnlineStatus> callback) {
        ScheduleHelper.getInstance().executeBackground(new OnlineStatusFetchTask(this, callback));
    }
}
