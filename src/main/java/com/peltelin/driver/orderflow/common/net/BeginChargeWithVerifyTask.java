package com.peltelin.driver.orderflow.common.net;

import com.didi.sdk.foundation.net.c;
import com.didi.sdk.foundation.net.e;
import com.didi.sdk.foundation.net.h;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.util.TimeUtil;

/**
 * Same endpoint as BeginChargeTask, with extra fixed flags and optional verification fields.
 */
class BeginChargeWithVerifyTask implements Runnable {
    final OrderNetClient client;
    final NOrderInfo info;
    final String verifyCode;
    final String interceptClickValue;
    final String guardReportItems;
    final e callback;

    BeginChargeWithVerifyTask(OrderNetClient client, NOrderInfo info, String verifyCode, String interceptClickValue, String guardReportItems, e callback) {
        this.client = client;
        this.info = info;
        this.verifyCode = verifyCode;
        this.interceptClickValue = interceptClickValue;
        this.guardReportItems = guardReportItems;
        this.callback = callback;
    }

    @Override
    public void run() {

        c.a_2 builder = new c.a_2().b("dBeginCharge/index").a("oid", info.mOrderId)
                .a("time", String.valueOf(TimeUtil.currentTimeMillis() / 1000))
                .a("price_driver", 1)
                .a("new_price_conf", 1)
                .a("intercept_status", 2)
                .a(client.threadType);

        // An empty or null value omits the key completely.
        if (!StringUtils.isEmpty(verifyCode)) {
            builder.a("verify_code", verifyCode);

        }

        if (!StringUtils.isEmpty(interceptClickValue)) {
            builder.a("intercept_click_value", interceptClickValue);
        }

        if (!StringUtils.isEmpty(guardReportItems)) {
            builder.a("guard_report_items", guardReportItems);
        }

        c request = builder.a();
        h.a().a(request, callback);
    }
}
