/*
 * Turns the end-charge reply into OrderEndFlow's success or failure path, and stops the location
 * tracking that start began on both paths.
 */
package com.peltelin.driver.orderflow.common.util;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.orderflow.common.net.model.NOrderEndChargeResponse;

/**
 * Callback of the end-charge request in {@link OrderEndFlow}
 */
class OrderEndCallback implements NetCallback<NOrderEndChargeResponse> {
    final OrderEndFlow outer;

    OrderEndCallback(OrderEndFlow endFlow) {
        outer = endFlow;
    }

    @Override
    public void onFailure(String s, BaseNetResponse baseNetResponse) {
        OrderHelper.stopLocationService();
        outer.notifyFailure(baseNetResponse);
    }

    @Override
    public void onSuccess(String s, NOrderEndChargeResponse chargeResponse) {
        OrderHelper.stopLocationService();
        // A reply with a non-zero errno counts as a failure, so its errmsg is what the toast
        // shows; a null reply falls back to the local network-error text.
        if (chargeResponse == null || chargeResponse.errno != 0) {
            outer.notifyFailure(chargeResponse);
        } else {
            outer.handleEndChargeSuccess(chargeResponse);
        }
    }
}
