/*
 * Creates RequestTask instances for the callers. Each method builds one kind of route requester
 * from the same driver params and NaviParams, then hides it behind a task wrapper that only
 * forwards start and stop. The caller gets the task unstarted and must call start itself. The
 * first three methods report through a RouteRequestListener, the callback variant through a
 * RouteSearchCallback.
 */
package com.didi.hawiinav.v2.request.task;

import com.didi.hawiinav.camera.DriverRouteRequester;
import com.didi.hawiinav.camera.MultiRouteRequester;
import com.didi.hawiinav.camera.ParallelRouteRequester;
import com.didi.hawiinav.camera.RerouteRequester;
import com.didi.hawiinav.v2.request.params.DriverParams;
import com.didi.hawiinav.v2.request.params.NaviParams;
import com.didi.navi.outer.navigation.callback.RouteSearchCallback;
import com.didi.navi.outer.navigation.listener.RouteRequestListener;

public class RequestTaskFactory {

    public static RequestTask createStandardTask(DriverParams matchWorker, NaviParams param,
                                                 RouteRequestListener listener) {
        // RerouteRequester results go to the listener, wrapped as StandardRouteTask.
        RerouteRequester delegate = new RerouteRequester(matchWorker, param, listener);
        return new StandardRouteTask(delegate);
    }

    public static RequestTask createDriverTask(DriverParams matchWorker, NaviParams param,
                                               RouteRequestListener listener) {
        // A DriverRouteRequester is paired with DriverRouteTask.
        DriverRouteRequester delegate = new DriverRouteRequester(matchWorker, param, listener);
        return new DriverRouteTask(delegate);
    }

    public static RequestTask createArrivalTask(DriverParams matchWorker, NaviParams param,
                                                RouteRequestListener listener) {
        // A ParallelRouteRequester is paired with ArrivalRouteTask.
        ParallelRouteRequester delegate = new ParallelRouteRequester(matchWorker, param, listener);
        return new ArrivalRouteTask(delegate);
    }

    public static RequestTask createCallbackTask(DriverParams matchWorker, NaviParams param,
                                                 RouteSearchCallback callback) {
        // Unlike the others, this requester reports through a RouteSearchCallback.
        MultiRouteRequester delegate = new MultiRouteRequester(matchWorker, param, callback);
        return new CallbackRouteTask(delegate);
    }
}
