/*
 * Background job that reports arrival for one order. It sends a dArrived/index request with the
 * order id as oid, and the outcome goes to the caller's callback.
 */
package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetManager;

class ArrivedTask implements Runnable {
    final OrderNetClient client;
    final String orderId;
    final NetCallback callback;

    ArrivedTask(OrderNetClient client, String orderId, NetCallback callback) {
        this.client = client;
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The thread type comes from the owning client, so every task built by one client uses the
        // same value.
        NetRequest request = new NetRequest.Builder().api("dArrived/index").param("oid", orderId)
                .setThreadType(client.threadType).build();
        NetManager.getInstance().send(request, callback);
    }
}
