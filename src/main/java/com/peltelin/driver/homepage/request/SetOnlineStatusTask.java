/*
 * Background job that sends dSetOnlineStatus with the captured status code. The thread type comes
 * from the owning SetOnlineStatusApi.
 */
package com.peltelin.driver.homepage.request;

import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequest;

class SetOnlineStatusTask implements Runnable {

    final SetOnlineStatusApi owner;
    /**
     * Captured when the task is queued, so a later call with another value cannot change what this
     * task sends.
     */
    final int onlineStatus;
    final NetCallback callback;

    SetOnlineStatusTask(SetOnlineStatusApi owner, int status, NetCallback callback) {
        this.owner = owner;
        this.onlineStatus = status;
        this.callback = callback;
    }

    @Override
    public void run() {
        // online_status is the only parameter, and the callback goes straight to NetManager
        // without any errno check.
        NetRequest request = new NetRequest.Builder()
                .path("dSetOnlineStatus/index")
                .param("online_status", onlineStatus)
                .threadType(owner.threadType)
                .build();
        NetManager.getInstance().send(request, callback);
    }
}
