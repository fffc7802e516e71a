/*
 * Runnable scheduled by SceneMessageApi that requests dOrderCard/index for one order id and push
 * token and sends the request through RequestDispatcher to the caller's listener. Unlike the
 * message-box task, it sets an explicit base URL.
 */
package com.peltelin.driver.orderflow.common.net.tasks;

import com.didi.sdk.business.api.WebUrlProvider;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.RequestDispatcher;
import com.didi.sdk.foundation.net.ResponseListener;

class FetchOrderCardTask implements Runnable {

    final SceneMessageApi owner;
    final String orderId;
    final String pushToken;
    final ResponseListener callback;

    FetchOrderCardTask(SceneMessageApi api, String orderId, String pushToken, ResponseListener cb) {
        super();
        this.owner = api;
        this.orderId = orderId;
        this.pushToken = pushToken;
        this.callback = cb;
    }

    @Override
    public void run() {
        // The base URL is looked up when the task runs, not when it is scheduled, and is_assign is
        // sent as true on every request.
        NetRequest request = new NetRequest.Builder()
                .api("dOrderCard/index")
                .baseUrl(WebUrlProvider.getInstance().getBaseUrl())
                .threadType(owner.threadType)
                .param("oid", orderId)
                .param("push_token", pushToken)
                .param("is_assign", true)
                .build();
        RequestDispatcher.getInstance().send(request, callback);
    }
}
