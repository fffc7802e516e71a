/*
 * Background job that starts charging with extra checks. It uses the same dBeginCharge/index
 * endpoint as BeginChargeTask, but adds a timestamp, fixed flags and up to three optional values.
 * The request is built on the background thread at run time, so the timestamp reflects when the
 * task executes rather than when it was queued.
 */
package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetManager;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.util.TimeUtil;

class BeginChargeWithVerifyTask implements Runnable {
    final OrderNetClient client;
    final NOrderInfo info;
    final String verifyCode;
    final String interceptClickValue;
    final String guardReportItems;
    final NetCallback callback;

    BeginChargeWithVerifyTask(OrderNetClient client, NOrderInfo info, String verifyCode, String interceptClickValue, String guardReportItems, NetCallback callback) {
        this.client = client;
        this.info = info;
        this.verifyCode = verifyCode;
        this.interceptClickValue = interceptClickValue;
        this.guardReportItems = guardReportItems;
        this.callback = callback;
    }

    @Override
    public void run() {

        // The time is in whole seconds, truncated by integer division. For example, nowMillis
        // 12345678 is sent as "12345". The three numeric flags are always sent with these fixed
        // values.
        NetRequest.Builder builder = new NetRequest.Builder().api("dBeginCharge/index").param("oid", info.mOrderId)
                .param("time", String.valueOf(TimeUtil.nowMillis() / 1000))
                .param("price_driver", 1)
                .param("new_price_conf", 1)
                .param("intercept_status", 2)
                .setThreadType(client.threadType);

        // Each optional value is added only when StringUtils.isEmpty reports it non-empty.
        // Otherwise the key is left out of the request entirely.
        if (!StringUtils.isEmpty(verifyCode)) {
            builder.param("verify_code", verifyCode);

        }

        if (!StringUtils.isEmpty(interceptClickValue)) {
            builder.param("intercept_click_value", interceptClickValue);
        }

        if (!StringUtils.isEmpty(guardReportItems)) {
            builder.param("guard_report_items", guardReportItems);
        }

        NetRequest request = builder.build();
        NetManager.getInstance().send(request, callback);
    }
}
