/*
 * Runnable scheduled by DriverInfoLoader that enqueues a request to the dInfo/index API. It passes
 * the listener along so the network client delivers the result or failure to it.
 */
package com.peltelin.driver.gsui.main.personcenter.model.remote;

import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.ResponseListener;

class DriverInfoRequestTask implements Runnable {
    final ResponseListener callback;
    final DriverInfoLoader owner;

    DriverInfoRequestTask(DriverInfoLoader driverInfoLoader, ResponseListener listener) {
        this.owner = driverInfoLoader;
        this.callback = listener;
    }

    @Override
    public void run() {
        NetClient.getInstance().enqueue(new NetRequest.Builder().setApi("dInfo/index").build(), this.callback);
    }
}
