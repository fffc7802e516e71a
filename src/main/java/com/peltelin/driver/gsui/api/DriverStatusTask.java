/*
 * Runnable queued by DriverStatusApi that sends an empty request to dCheckDriverStatus/index.
 * Method and authentication stay at the builder defaults, and the reply is passed to the callback.
 */
package com.peltelin.driver.gsui.api;

import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;

class DriverStatusTask implements Runnable {

    final DriverStatusApi api;
    final NetCallback callback;

    DriverStatusTask(DriverStatusApi api, NetCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void run() {
        NetRequest request = new NetRequest.Builder()
                .setPath("dCheckDriverStatus/index")
                .build();
        NetClient.getInstance().send(request, callback);
    }
}
