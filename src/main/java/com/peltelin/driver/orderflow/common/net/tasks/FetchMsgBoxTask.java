/*
 * Runnable that SceneMessageApi schedules on a background executor. When run, it builds a
 * dGetSceneMsg/index request with the order id and type and sends it through RequestDispatcher to
 * the caller's listener.
 */
package com.peltelin.driver.orderflow.common.net.tasks;

import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.RequestDispatcher;
import com.didi.sdk.foundation.net.ResponseListener;

class FetchMsgBoxTask implements Runnable {

    final SceneMessageApi owner;
    final String orderId;
    final int type;
    final ResponseListener callback;

    FetchMsgBoxTask(SceneMessageApi api, String orderId, int type, ResponseListener cb) {
        super();
        this.owner = api;
        this.orderId = orderId;
        this.type = type;
        this.callback = cb;
    }

    @Override
    public void run() {
        // threadType is read from the owning API when the task runs and is passed to the builder
        // unchanged.
        NetRequest request = new NetRequest.Builder()
                .api("dGetSceneMsg/index")
                .threadType(owner.threadType)
                .param("oid", orderId)
                .param("type", type)
                .build();
        RequestDispatcher.getInstance().send(request, callback);
    }
}
