/*
 * Packs the start point, end point and passed points into NaviParams. It wraps them with the
 * driver params and callback in a FirstRouteRequester, then forwards start and stop to it.
 */
package com.didi.hawiinav.v2.request.task;

import com.didi.hawiinav.camera.BaseRouteRequester;
import com.didi.hawiinav.camera.FirstRouteRequester;
import com.didi.hawiinav.v2.request.params.DriverParams;
import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.hawiinav.v2.request.params.NaviParams;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.callback.RouteSearchCallback;

import java.util.List;

public class NaviRouteTask implements RequestTask {

    private BaseRouteRequester delegate;

    public NaviRouteTask(DriverParams matchWorker, NaviPoi from, NaviPoi to,
                         List<LatLng> passedPoints, RouteSearchCallback callback) {
        NaviParams param =
                new NaviParams(from, to, passedPoints);
        // Building the task only prepares the requester; no request is made until start is called.
        delegate = new FirstRouteRequester(matchWorker, param, callback);
    }

    @Override
    public void start() {
        // Results are delivered through the RouteSearchCallback given to the constructor.
        delegate.start();
    }

    @Override
    public void stop() {
        delegate.stop();
    }
}
