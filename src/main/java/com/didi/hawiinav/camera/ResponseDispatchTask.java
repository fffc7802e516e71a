/*
 * Delivers a parsed response on the main handler. onStop receives the RouteHolder list and the
 * error code as a string. Code 40000 then logs the recorded network requests as JSON, and each
 * parsed route logs its ETA and EDA.
 */
package com.didi.hawiinav.camera;

import com.didi.hawaii.utils.AsyncNetUtils;
import com.didi.hawiinav.common.utils.NavLog;
import com.didi.hawiinav.route.NaviRoute;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

class ResponseDispatchTask implements Runnable {
    final ResponseCallback owner;
    final ArrayList routes;
    final RouteResponse response;


    ResponseDispatchTask(ResponseCallback owner, ArrayList navis, RouteResponse result) {
        this.owner = owner;
        this.routes = navis;
        this.response = result;
    }

    @Override
    public void run() {
        owner.owner.onStop(routes, String.valueOf(response.errorCode));
        if(response.errorCode == 40000){
            NavLog.logRequestError(owner.owner.naviParams.getEventType(), new GsonBuilder().disableHtmlEscaping().create().toJson(AsyncNetUtils.netRequestMap));
        }
        if(response.routes != null && response.routes.size() > 0){
            for(NaviRoute route : response.routes){
                // Route minutes are converted to seconds for the log; for example, 12 becomes 720.
                NavLog.logEtaEda(route.minutes * 60, route.limit, "hawaii_sdk_first_etaeda_error");
            }
        }
    }
}
