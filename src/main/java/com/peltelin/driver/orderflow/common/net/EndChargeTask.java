/*
 * Background job that ends charging for an order. It sends a dEndCharge/index request with the
 * order id as oid, and the response goes to the caller's callback.
 */
package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetManager;

class EndChargeTask implements Runnable {
    final OrderNetClient client;
    final String orderId;
    final NetCallback callback;

    EndChargeTask(OrderNetClient client, String orderId, NetCallback callback) {
        this.client = client;
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The thread type is copied from the owning client, the same as in the other order tasks.
        NetRequest request = new NetRequest.Builder().api("dEndCharge/index").param("oid", orderId)
                .setThreadType(client.threadType).build();
        NetManager.getInstance().send(request, callback);
    }
}
