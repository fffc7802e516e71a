package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.c;
import com.didi.sdk.foundation.net.e;
import com.didi.sdk.foundation.net.h;

/**
 * Fetches the full detail of one order.
 */
class OrderDetailTask implements Runnable {
    final OrderNetClient client;
    final String orderId;
    final e callback;

    OrderDetailTask(OrderNetClient client, String orderId, e callback) {
        this.client = client;
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The order id is sent as "oid", the same key the other order endpoints use.
        c request = new c.a_2().b("dOrderDetail/index").a("oid", orderId)
                .a(client.threadType).a();
        h.a().a(request, callback);
    }
}
