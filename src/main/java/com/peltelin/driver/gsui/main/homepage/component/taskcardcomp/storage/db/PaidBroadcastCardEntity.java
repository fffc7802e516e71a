/*
 * Parses a pay-type push into a card with added pay-status fields, then sends a local
 * ACTION_GET_PAYMENT broadcast carrying the order id, the status and a status text. A static oid
 * remembers the last order notified so repeat pushes for it are skipped, but it advances only when
 * OrderCache holds that order.
 */
package com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db;

import android.content.Intent;

import com.didi.sdk.business.api.UserApi;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;

public class PaidBroadcastCardEntity extends BroadcastCardEntity {
    /**
     * 支付状态
     */
    @SerializedName("pay_status")
    public int mPayStatus = 1;
    /**
     * 支付方式文案
     */
    @SerializedName("pay_status_txt")
    public String mPayStatusText;

    // 当前已提醒的oid
    private static String lastNotifiedOid = "";

    /**
     * Unlike parse, malformed JSON throws here. A missing pay_status keeps the default of 1
     * because Gson builds the object through its no-argument constructor.
     */
    public static PaidBroadcastCardEntity parsePaid(String data) throws JsonSyntaxException {
        Gson gson = new Gson();
        PaidBroadcastCardEntity entity = gson
                .fromJson(data, PaidBroadcastCardEntity.class);
        if (entity != null) {
            entity.mUid = UserApi.get().getUid();
            String oid = entity.mOid;
            AppLogger.getInstance().log("kPushMessageTypeDriverMsgPayReq_VALUE oid: " + oid);
            // An empty oid always broadcasts, and the match ignores case: if the last oid was
            // "A1", a new "a1" is skipped.
            boolean shouldShowPassengerPayingNotice = (StringUtils
                    .isEmpty(oid))
                    || (!oid.equalsIgnoreCase(lastNotifiedOid));
            if (shouldShowPassengerPayingNotice) {
                Intent sendIntent = new Intent("ACTION_GET_PAYMENT");
                sendIntent.putExtra("params_oid", oid);
                sendIntent.putExtra("params_pay_status", entity.mPayStatus);
                String payTypeTxt = entity.mPayStatusText;
                // Falls back to the trip_end_order_pay string when the push sent no status text.
                if (StringUtils.isEmpty(payTypeTxt)) {
                    payTypeTxt = StringUtils.getString(DriverApplication.getInstance(), R.string.trip_end_order_pay);
                }
                sendIntent.putExtra("params_pay_type_txt", payTypeTxt);
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(AppContext.getApplication()).sendBroadcast(sendIntent);
                // If the order is not cached, lastNotifiedOid stays unchanged, so the next push
                // for that oid broadcasts again.
                if (OrderCache.getInstance().getOrder(oid) != null) {
                    lastNotifiedOid = oid;
                }
            }
        }
        return entity;
    }
}
