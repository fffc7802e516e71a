/*
 * Forwards the arrival-report response to its GetPassengerState: failures go to
 * onGetPassengerError and successes go to onGetPassengerResult.
 */
package com.peltelin.driver.orderflow.ordercontrol.state.impl;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.orderflow.common.net.callback.CurrentOrderCallback;

class GetPassengerCallback extends CurrentOrderCallback<BaseNetResponse> {

    final GetPassengerState state;

    GetPassengerCallback(GetPassengerState state) {
        this.state = state;
    }

    @Override
    public void onFailure(String orderId, BaseNetResponse data) {
        state.onGetPassengerError(orderId, data);
    }

    @Override
    public void onSuccess(String orderId, BaseNetResponse data) {
        // Passes the callback's own orderId field as the order id, not this method's orderId
        // parameter.
        state.onGetPassengerResult(orderId, data, this.orderId);
    }
}
