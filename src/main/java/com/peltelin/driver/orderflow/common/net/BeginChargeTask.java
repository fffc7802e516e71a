/*
 * Background job that starts charging for an order. It sends a dBeginCharge/index request that
 * carries only the order id as oid.
 */
package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetManager;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;

class BeginChargeTask implements Runnable {
    final OrderNetClient client;
    final NOrderInfo info;
    final NetCallback callback;

    BeginChargeTask(OrderNetClient client, NOrderInfo info, NetCallback callback) {
        this.client = client;
        this.info = info;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Although the task holds the whole NOrderInfo, only mOrderId is sent. The other fields
        // are ignored here.
        NetRequest request = new NetRequest.Builder().api("dBeginCharge/index").param("oid", info.mOrderId)
                .setThreadType(client.threadType).build();
        NetManager.getInstance().send(request, callback);
    }
}
