/*
 * Background job that sends dGetOnlineStatus with no parameters and the owner's thread type.
 */
package com.peltelin.driver.homepage.request;

import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequest;

class OnlineStatusFetchTask implements Runnable {
    final OnlineStatusApi owner;
    final NetCallback callback;

    OnlineStatusFetchTask(OnlineStatusApi owner, NetCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The thread type is read from the owner when run executes, not when the task is queued.
        NetRequest request = new NetRequest.Builder()
                .path("dGetOnlineStatus/index")
                .threadType(owner.threadType)
                .build();
        NetManager.getInstance().send(request, callback);
    }
}
