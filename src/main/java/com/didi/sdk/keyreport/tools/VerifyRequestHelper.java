package com.didi.sdk.keyreport.tools;

import android.content.Context;

import com.didi.sdk.keyreport.unity.VerificationEventParam;
import com.didichuxing.foundation.rpc.RpcService;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the driver's answer to a verification to the key report's server.
 */
public final class VerifyRequestHelper {
    private VerifyRequestHelper() {
    }

    /**
     * The raw callback is handed to the typed verify call.
     */
    @SuppressWarnings("unchecked")
    public static void postVerification(Context context, VerificationEventParam param, RpcService.Callback callback) {
        // Every value comes from param and none from FixInfo, so param must not be null. It goes
        // to host + "/keyreport/verify".
        Map<String, Object> params = new HashMap<>();
        params.put("mission_id", param.mid);
        params.put("type", param.mType);
        params.put("result", param.result);
        params.put("duration", param.duration);
        params.put("route_id", param.route_id);
        params.put("order_id", param.order_id);
        params.put("user_id", param.userId);
        params.put("user_type", param.userType);
        params.put("lat", param.userLocLat);
        params.put("lng", param.userLocLng);
        params.put("phone", param.phone);
        params.put("product_id", param.productId);
        params.put("acc_key", param.accKey);
        params.put("app_version", param.appVersion);
        params.put("requester_type", param.requesterType);
        params.put("token", param.token);
        params.put("imei", param.imei);
        ReportRequestHelper.service(context).verify(params, callback);
    }
}
