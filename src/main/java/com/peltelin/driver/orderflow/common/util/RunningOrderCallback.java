/*
 * Completes a running-order query started by RunningOrderUtil.startQuery. It clears the running
 * flag, re-enables the order switch filter and, for most replies, broadcasts a result code of 1, 0
 * or -1.
 */
package com.peltelin.driver.orderflow.common.util;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.broadorder.push.filter.OrderSwitchFilter;
import com.peltelin.driver.orderflow.common.net.model.NRunningOrderResponse;
import com.peltelin.driver.orderflow.common.net.model.PlayTextInfo;

/**
 * Callback of the running order request in {@link RunningOrderUtil}
 *
 */
final class RunningOrderCallback implements NetCallback<NRunningOrderResponse> {

    @Override
    public void onFailure(String s, BaseNetResponse baseNetResponse) {
        // Both paths reset the flags first, so a failed or empty reply does not leave the switch
        // filter disabled.
        RunningOrderUtil.running = false;

        OrderSwitchFilter.enabled = true;
        RunningOrderUtil.broadcastResult(-1);
    }

    @Override
    public void onSuccess(String s, NRunningOrderResponse resp) {
        RunningOrderUtil.running = false;
        OrderSwitchFilter.enabled = true;

        // A null reply resets the flags but broadcasts nothing.
        if (resp == null) {
            return;
        }
        try {
            if (resp.errno == 0) {
                PlayTextInfo info = resp.mData;
                if (info != null) {
                    String orderId = info.oid;

                    // Only type 0 jumps into the order detail flow; any other type still reports
                    // 1.
                    if (info.type == 0) {
                        RunningOrderUtil.jumpToOrder(orderId);
                    }
                    RunningOrderUtil.broadcastResult(1);
                } else {
                    // Data missing with errno 0 reports 0, and a non-zero errno reports -1.
                    RunningOrderUtil.broadcastResult(0);
                }
            } else {
                RunningOrderUtil.broadcastResult(-1);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
