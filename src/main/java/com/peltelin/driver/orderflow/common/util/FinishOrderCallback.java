/*
 * Routes the finish-order network result back into FinishOrderHelper. A failed request becomes a
 * transport failure, while a received response is split by errno into success, an order-status
 * error dialog or a server-reported failure.
 */
package com.peltelin.driver.orderflow.common.util;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.orderflow.common.net.callback.CurrentOrderCallback;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * CurrentOrderCallback used in {@link FinishOrderHelper}
 *
 */
class FinishOrderCallback extends CurrentOrderCallback<BaseNetResponse> {
    final FinishOrderHelper helper;

    FinishOrderCallback(FinishOrderHelper finishOrderHelper) {
        helper = finishOrderHelper;
    }

    @Override
    public void onFailure(String oid, BaseNetResponse netResponse) {
        helper.handleFinishFailure(netResponse, false);
    }

    @Override
    public void onSuccess(String oid, BaseNetResponse resp) {
        AppLogger.getInstance().info("FinishOrderUtil onReceiveResponse ");
        // Location tracking started by finishOrder is stopped on this path even when resp is null,
        // in which case nothing else happens.
        OrderHelper.stopLocationService();
        if (resp != null) {
            if (resp.errno == 0) {
                helper.handleFinishSuccess(resp);
            } else if (resp.errno == 13059) {
                OrderHelper.showOrderStatusError(helper.activity, resp, orderId);
            } else {
                helper.handleFinishFailure(resp, true);
            }
        }
    }
}
