/*
 * Passes each traffic push payload from the navigation engine, with its bizType, to the supplied
 * ResponseHandler and returns that handler's boolean result unchanged to the engine.
 */
package com.didi.map.sdk.sharetrack.soso.inner.driver;

import com.didi.common.navigation.callback.navigation.ResponseHandler;
import com.didi.navi.outer.navigation.TrafficForPushListener;

class PositionUploadAdapter implements TrafficForPushListener {
    final DriverControllerBridge controller;
    final ResponseHandler sender;

    PositionUploadAdapter(DriverControllerBridge bridge, ResponseHandler responseHandler) {
        controller = bridge;
        sender = responseHandler;
    }

    @Override
    public boolean onTrafficData(long bizType, byte[] content) {
        return sender.handleResponse(bizType, content);
    }
}
