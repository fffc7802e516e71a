package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.c;
import com.didi.sdk.foundation.net.e;
import com.didi.sdk.foundation.net.h;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;

/**
 * Starts charging using only the order id; no verify or intercept fields are sent.
 */
class BeginChargeTask implements Runnable {
    final OrderNetClient client;
    final NOrderInfo info;
    final e callback;

    BeginChargeTask(OrderNetClient client, NOrderInfo info, e callback) {
        this.client = client;
        this.info = info;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null info throws a NullPointerException here, on the background thread.
        c request = new c.a_2().b("dBeginCharge/index").a("oid", info.mOrderId)
                .a(client.threadType).a();
        h.a().a(request, callback);
    }
}
