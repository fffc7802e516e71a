package com.didi.hawiinav.v2.request.task;

import com.didi.hawiinav.camera.DriverRouteRequester;
import com.didi.hawiinav.camera.MultiRouteRequester;
import com.didi.hawiinav.camera.ParallelRouteRequester;
import com.didi.hawiinav.camera.RerouteRequester;
import com.didi.hawiinav.v2.request.params.MatchWorker;
import com.didi.hawiinav.v2.request.params.RouteParams;
import com.didi.navi.outer.navigation.listener.RouteSearchCallback;
import com.didi.navi.outer.navigation.listener.RouteSearchListener;

public class RequestTaskFactory {

    public static RequestTask createStandardTask(MatchWorker matchWorker, RouteParams param,
                                                 RouteSearchListener listener) {
        RerouteRequester delegate = new RerouteRequester(matchWorker, param, listener);
        return new StandardRouteTask(delegate);
    }

    public static RequestTask createDriverTask(MatchWorker matchWorker, RouteParams param,
                                               RouteSearchListener listener) {
        DriverRouteRequester delegate = new DriverRouteRequester(matchWorker, param, listener);
        return new DriverRouteTask(delegate);
    }

    public static RequestTask createArrivalTask(MatchWorker matchWorker, RouteParams param,
                                                RouteSearchListener listener) {
        ParallelRouteRequester delegate = new ParallelRouteRequester(matchWorker, param, listener);
        return new ArrivalRouteTask(delegate);
    }

    public static RequestTask createCallbackTask(MatchWorker matchWorker, RouteParams param,
                                                 RouteSearchCallback callback) {
        MultiRouteRequester delegate = new MultiRouteRequester(matchWorker, param, callback);
        return new CallbackRouteTask(delegate);
    }
}
