/*
 * Background job that sends a request the caller already built. It passes the request straight to
 * NetManager with the given callback.
 */
package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetManager;

class SendRequestTask implements Runnable {
    final OrderNetClient client;
    final NetRequest request;
    final NetCallback callback;

    SendRequestTask(OrderNetClient client, NetRequest request, NetCallback callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The request is not rebuilt, so whatever thread type it was built with still applies.
        NetManager.getInstance().send(request, callback);
    }
}
