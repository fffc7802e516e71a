package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.c;
import com.didi.sdk.foundation.net.e;
import com.didi.sdk.foundation.net.h;

/**
 * Reports to the server that the driver has arrived for the given order.
 */
class ArrivedTask implements Runnable {
    final OrderNetClient client;
    final String orderId;
    final e callback;

    ArrivedTask(OrderNetClient client, String orderId, e callback) {
        this.client = client;
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The order id is sent under the "oid" key.
        c request = new c.a_2().b("dArrived/index").a("oid", orderId)
                .a(client.threadType).a();
        h.a().a(request, callback);
    }
}
