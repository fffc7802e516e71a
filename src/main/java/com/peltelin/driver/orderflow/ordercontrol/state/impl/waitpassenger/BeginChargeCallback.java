/*
 * Routes begin-charge responses back to its BaseWaitPassengerState: successes go to
 * onBeginChargeResult and failures to onBeginChargeError.
 */
package com.peltelin.driver.orderflow.ordercontrol.state.impl.waitpassenger;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.orderflow.common.net.callback.CurrentOrderCallback;
import com.peltelin.driver.orderflow.common.net.model.NOrderBeginChargeResponse;

class BeginChargeCallback extends CurrentOrderCallback<NOrderBeginChargeResponse> {

    final BaseWaitPassengerState state;

    BeginChargeCallback(BaseWaitPassengerState baseWaitPassengerState) {
        this.state = baseWaitPassengerState;
    }

    @Override
    public void onFailure(String orderId, BaseNetResponse data) {
        // Only the response is passed on; a null or empty error message shows the generic error.
        state.onBeginChargeError(data);
    }

    @Override
    public void onSuccess(String orderId, NOrderBeginChargeResponse data) {
        // Uses the callback's own orderId field rather than the parameter; onBeginChargeResult
        // writes status 4 against that id.
        state.onBeginChargeResult(data, this.orderId);
    }
}
