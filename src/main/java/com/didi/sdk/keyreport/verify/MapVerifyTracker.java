/*
 * Sends three analytics events for the verification dialog: trackShow when it appears, trackBegin
 * once a result is chosen, and trackEnd from the request callback with 1 for success or 2 for
 * failure. Each call builds a fresh map from param and hands it with an event id to the analytics
 * SDK through track.
 */
package com.didi.sdk.keyreport.verify;

import com.didi.sdk.keyreport.tools.CommonUtil;
import com.didi.sdk.keyreport.unity.VerificationEventParam;
import com.didi.sdk.keyreport.unity.VerificationEventResult;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class MapVerifyTracker {
    public static void trackShow(VerificationEventParam param) {

        // A null param sends no event, and trackBegin and trackEnd do the same.
        if (param == null) {
            return;
        }

        HashMap<String, Object> arg = new HashMap<>();
        arg.put("route_id", param.route_id);
        arg.put("mission_id", param.mid);
        arg.put("time", CommonUtil.getCurrentTime());
        arg.put("userLocLat", param.userLocLat);
        arg.put("userLocLng", param.userLocLng);
        arg.put("order_id", param.order_id);
        arg.put("type", param.mType);
        arg.put("user_id", param.userId);


        track("map_verification_show", arg);


    }

    public static void trackBegin(VerificationEventParam param) {

        if (param == null) {
            return;
        }

        HashMap<String, Object> arg = new HashMap<>();

        arg.put("phone", param.phone);

        arg.put("time", CommonUtil.getCurrentTime());
        arg.put("mid", param.mid);
        arg.put("verifyResult", param.result);

        track("map_verfy_begin", arg);
    }

    public static void trackEnd(VerificationEventParam param, VerificationEventResult result, int searchResult) {

        if (param == null) {
            return;
        }

        HashMap<String, Object> arg = new HashMap<>();

        arg.put("phone", param.phone);
        arg.put("time", CommonUtil.getCurrentTime());
        arg.put("result", searchResult);

        // verifyResult is the dialog's result code, while result holds the request outcome passed
        // in.
        arg.put("verifyResult", param.result);

        // A null result, as on request failure, leaves missionErrormsg and toastString out of the
        // map.
        if (result != null) {

            arg.put("missionErrormsg", result.missionErrormsg);
            arg.put("toastString", result.toastString);

        }

        track("map_verify_end_result", arg);

    }

    private static void track(String eventId, Map<String, Object> arg) {
        OmegaSDK.trackEvent(eventId, arg);
    }
}
