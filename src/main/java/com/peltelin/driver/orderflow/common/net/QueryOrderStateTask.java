/*
 * Background job that asks for an order's current status. It sends a dCheckOrderStatus/index
 * request with the order id as oid, and the response is delivered to the caller's callback.
 */
package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetManager;

class QueryOrderStateTask implements Runnable {
    final OrderNetClient client;
    final String orderId;
    final NetCallback callback;

    QueryOrderStateTask(OrderNetClient client, String orderId, NetCallback callback) {
        this.client = client;
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The thread type is taken from the owning client, so the default client uses MAIN.
        NetRequest request = new NetRequest.Builder().api("dCheckOrderStatus/index")
            .param("oid", orderId)
            .setThreadType(client.threadType).build();
        NetManager.getInstance().send(request, callback);
    }
}
