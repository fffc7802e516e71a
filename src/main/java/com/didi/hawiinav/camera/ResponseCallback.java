/*
 * Receives the network outcome of one attempt. A success is parsed, wrapped in RouteHolder objects
 * and dispatched to onStop on the main handler, and then a retry is scheduled if the response
 * allows it. So a failed attempt can reach onStop before its retry runs. A network failure retries
 * while the budget allows, and otherwise posts FailureDispatchTask. Neither path does anything
 * once the requester is stopped.
 */
package com.didi.hawiinav.camera;

import com.didi.hawaii.utils.AsyncNetUtils;
import com.didi.hawiinav.outer.navigation.RouteHolder;
import com.didi.hawiinav.route.NaviRoute;

import java.util.ArrayList;

class ResponseCallback implements AsyncNetUtils.Callback {
    final BaseRouteRequester owner;

    ResponseCallback(BaseRouteRequester baseRouteRequester) {
        this.owner = baseRouteRequester;
    }

    @Override
    public void onSuccess(byte[] response) {
        if (!owner.checkActive()) {
            return;
        }

        RouteParser parser = new RouteParser(owner.naviParams);
        parser.logBytes(response, owner.naviParams.getEventType());
        RouteResponse result = parser.parseRoute(response);
        ArrayList<RouteHolder> navis = new ArrayList<>();
        for (NaviRoute naviRoute : result.routes) {
            RouteHolder holder = new RouteHolder(naviRoute);
            navis.add(holder);
        }

        owner.mainHandler.post(new ResponseDispatchTask(this, navis, result));
        //retry
        if (owner.shouldRetryResponse(result)) {
            owner.scheduleRetry();
        }
    }

    @Override
    public void onFailed(int code, Exception error) {
        if (!owner.checkActive()) {
            return;
        }

        if (owner.canRetry()) {
            owner.scheduleRetry();
        } else {
            owner.mainHandler.post(new FailureDispatchTask(this));
        }
    }
}
