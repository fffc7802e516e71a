/*
 * Background job that fetches the running order. It sends a dGetRunningOrder/index request that
 * carries no parameters, and the result goes to the callback.
 */
package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetManager;

class RunningOrderTask implements Runnable {
    final OrderNetClient client;
    final NetCallback callback;

    RunningOrderTask(OrderNetClient client, NetCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only the endpoint and the client's thread type are set here.
        NetRequest request = new NetRequest.Builder().api("dGetRunningOrder/index")
                .setThreadType(client.threadType).build();
        NetManager.getInstance().send(request, callback);
    }
}
