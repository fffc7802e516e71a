package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.c;
import com.didi.sdk.foundation.net.e;
import com.didi.sdk.foundation.net.h;

/**
 * Builds the order status request for one order id and hands it to the shared network client.
 */
class QueryOrderStateTask implements Runnable {
    final OrderNetClient client;
    final String orderId;
    final e callback;

    QueryOrderStateTask(OrderNetClient client, String orderId, e callback) {
        this.client = client;
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The thread type is set last before the build, so the callback is delivered on the
        // client's chosen thread.
        c request = new c.a_2().b("dCheckOrderStatus/index")
            .a("oid", orderId)
            .a(client.threadType).a();
        h.a().a(request, callback);
    }
}
