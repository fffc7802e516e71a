/*
 * Background job that fetches an order's details. It sends a dOrderDetail/index request keyed by
 * oid, and the result goes to the given callback.
 */
package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetManager;

class OrderDetailTask implements Runnable {
    final OrderNetClient client;
    final String orderId;
    final NetCallback callback;

    OrderDetailTask(OrderNetClient client, String orderId, NetCallback callback) {
        this.client = client;
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only the order id is sent, and the thread type is taken from the client that created
        // this task.
        NetRequest request = new NetRequest.Builder().api("dOrderDetail/index").param("oid", orderId)
                .setThreadType(client.threadType).build();
        NetManager.getInstance().send(request, callback);
    }
}
