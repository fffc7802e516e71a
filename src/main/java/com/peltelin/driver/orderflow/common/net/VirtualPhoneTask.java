package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.c;
import com.didi.sdk.foundation.net.e;
import com.didi.sdk.foundation.net.h;

/**
 * Requests a virtual phone number for the order.
 */
class VirtualPhoneTask implements Runnable {
    final OrderNetClient client;
    final String orderId;
    final e callback;

    VirtualPhoneTask(OrderNetClient client, String orderId, e callback) {
        this.client = client;
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Built the same way as the other single-order requests.
        c request = new c.a_2().b("dGetVirtualPhone/index")
                .a("oid", orderId)
                .a(client.threadType)
                .a();
        h.a().a(request, callback);
    }
}
