/*
 * Receives intercept verification results for the wait state. It stores the order that was current
 * when it was created. On each result it broadcasts success, and it retries beginCharge only if
 * the result belongs to that stored order.
 */
package com.peltelin.driver.orderflow.ordercontrol.state.impl.waitpassenger;

import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.common.util.InterceptVerifyServiceProviderImpl;
import com.peltelin.driver.sdk.util.StringUtils;

class OrderInterceptCallback implements
        InterceptVerifyServiceProviderImpl.InterceptResultCallback {

    final BaseWaitPassengerState state;
    final NOrderInfo orderInfo;
    final String orderId;

    OrderInterceptCallback(BaseWaitPassengerState state, NOrderInfo nOrderInfo) {
        this.state = state;
        this.orderInfo = nOrderInfo;
        // A null order leaves the stored id null.
        orderId = orderInfo != null ? orderInfo.mOrderId : null;
    }

    @Override
    public void onInterceptResult(int scene, String oid, String msg) {
        // The success broadcast is sent for every result, before the order-id check and whatever
        // its outcome.
        InterceptVerifyServiceProviderImpl.sendRunSuccessBroadcast(true, null);
        // A result carrying a different oid is ignored, so the retry happens only for the order
        // this callback was created with.
        if (StringUtils.isEqual(orderId, oid)) {
            state.beginCharge();
        }
    }
}
