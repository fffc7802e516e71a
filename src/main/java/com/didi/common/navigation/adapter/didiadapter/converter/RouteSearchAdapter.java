/*
 * Passes route search lifecycle events from the SDK to a common RouteResultListener. Begin, stop,
 * finish and timeout events are forwarded as they are. The two result callbacks first turn the SDK
 * route list into common NaviRoute wrappers through DataConverter.toDataRoutes, which drops null
 * entries and keeps a null list null.
 */
package com.didi.common.navigation.adapter.didiadapter.converter;

import com.didi.common.navigation.callback.navigation.RouteResultListener;
import com.didi.map.navigation.listener.RouteSearchListener;
import com.didi.navi.outer.navigation.NavigationRoute;

import java.util.ArrayList;

final class RouteSearchAdapter implements RouteSearchListener {
    
    final RouteResultListener delegate;
    
    RouteSearchAdapter(RouteResultListener listener) {
        this.delegate = listener;
    }
    
    
    @Override
    public void onBeginToSearch(int taskId) {
        delegate.onBeginToSearch(taskId);
    }
    
    @Override
    public void onFinishToSearch(ArrayList<NavigationRoute> routes, String extra, boolean hasReportBestView) {
        // extra and hasReportBestView pass through untouched; only the route list is converted.
        delegate.onFinishToSearch(DataConverter.toDataRoutes(routes), extra, hasReportBestView);
    }
    
    @Override
    public void onStop() {
        delegate.onStop();
    }
    
    @Override
    public void onFinish() {
        delegate.onFinish();
    }
    
    @Override
    public void onFinishPassengerSyncRoud(ArrayList<NavigationRoute> routes, String extra) {
        delegate.onFinishPassengerSyncRoud(DataConverter.toDataRoutes(routes), extra);
    }
    
    @Override
    public void onOffRouteRequestTimeOut() {
        delegate.onOffRouteRequestTimeOut();
    }
    
}
