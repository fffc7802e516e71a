package com.didi.hawiinav.v2.request.task;

import com.didi.hawiinav.camera.BaseRouteRequester;
import com.didi.hawiinav.camera.FirstRouteRequester;
import com.didi.hawiinav.v2.request.params.MatchWorker;
import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.hawiinav.v2.request.params.RouteParams;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.listener.RouteSearchCallback;

import java.util.List;

public class NaviRouteTask implements RequestTask {

    private BaseRouteRequester delegate;

    public NaviRouteTask(MatchWorker matchWorker, NaviPoi from, NaviPoi to,
                         List<LatLng> passedPoints, RouteSearchCallback callback) {
        RouteParams param =
                new RouteParams(from, to, passedPoints);
        delegate = new FirstRouteRequester(matchWorker, param, callback);
    }

    @Override
    public void start() {
        delegate.start();
    }

    @Override
    public void stop() {
        delegate.stop();
    }
}
