/*
 * Main-thread receiver for TrafficPollTask results. For message 101 carrying NaviRequestOptions,
 * it hands the options to the owner's listener only when the message's route id matches the
 * provider's current one. A missing listener, provider, id or bundle drops the message.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger.traffic;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.didi.navi.outer.order.NaviRequestOptions;

class TrafficResultHandler extends Handler {
    final TrafficUpdateController owner;

    TrafficResultHandler(TrafficUpdateController controller, Looper looper) {
        super(looper);
        owner = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 101 && (msg.obj instanceof NaviRequestOptions)) {
            if (null != owner.listener && null != owner.routeProvider) {
                // Read at delivery time, so a poll started for an earlier route is discarded.
                String routeId = owner.routeProvider.getRouteId();
                if (TextUtils.isEmpty(routeId)) {
                    return;
                }
                Bundle data = msg.getData();
                if (null == data) {
                    return;
                }
                String msgRouteId = data.getString("routeId");
                if (TextUtils.isEmpty(msgRouteId)) {
                    return;
                }
                // only deliver results that belong to the current route
                if (routeId.equals(msgRouteId)) {
                    owner.listener.onTrafficUpdate((NaviRequestOptions) msg.obj);
                }
            }
        }
    }
}
