package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.c;
import com.didi.sdk.foundation.net.e;
import com.didi.sdk.foundation.net.h;

/**
 * Holds the client reference but never uses it; the request keeps whatever thread type it was
 * built with.
 */
class SendRequestTask implements Runnable {
    final OrderNetClient client;
    final c request;
    final e callback;

    SendRequestTask(OrderNetClient client, c request, e callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        h.a().a(request, callback);
    }
}
