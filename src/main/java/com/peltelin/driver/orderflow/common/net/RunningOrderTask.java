package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.c;
import com.didi.sdk.foundation.net.e;
import com.didi.sdk.foundation.net.h;

/**
 * Asks for the driver's current running order; it sends no order id.
 */
class RunningOrderTask implements Runnable {
    final OrderNetClient client;
    final e callback;

    RunningOrderTask(OrderNetClient client, e callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void run() {
        c request = new c.a_2().b("dGetRunningOrder/index")
                .a(client.threadType).a();
        h.a().a(request, callback);
    }
}
