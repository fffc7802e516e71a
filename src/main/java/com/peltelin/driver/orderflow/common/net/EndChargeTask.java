package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.c;
import com.didi.sdk.foundation.net.e;
import com.didi.sdk.foundation.net.h;

/**
 * Ends charging for the order id.
 */
class EndChargeTask implements Runnable {
    final OrderNetClient client;
    final String orderId;
    final e callback;

    EndChargeTask(OrderNetClient client, String orderId, e callback) {
        this.client = client;
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The order id is sent as "oid", as in dBeginCharge.
        c request = new c.a_2().b("dEndCharge/index").a("oid", orderId)
                .a(client.threadType).a();
        h.a().a(request, callback);
    }
}
