/*
 * Background job that asks for a virtual phone number for an order. It sends a
 * dGetVirtualPhone/index request with the order id as oid, and the response goes to the callback.
 */
package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetManager;

class VirtualPhoneTask implements Runnable {
    final OrderNetClient client;
    final String orderId;
    final NetCallback callback;

    VirtualPhoneTask(OrderNetClient client, String orderId, NetCallback callback) {
        this.client = client;
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The order id is passed through as given, and the thread type comes from the owning
        // client.
        NetRequest request = new NetRequest.Builder().api("dGetVirtualPhone/index")
                .param("oid", orderId)
                .setThreadType(client.threadType)
                .build();
        NetManager.getInstance().send(request, callback);
    }
}
