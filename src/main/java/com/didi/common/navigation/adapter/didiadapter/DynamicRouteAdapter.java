package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.navigation.DynamicRouteListener;
import com.didi.navi.outer.navigation.NaviDynamicRouteCallback;
import com.didi.navi.outer.navigation.RouteIssueInfo;

import java.util.List;

/**
 * Forwards dynamic route events to the listener. A null listener is tolerated, and route issues
 * and route updates are ignored.
 */
class DynamicRouteAdapter implements NaviDynamicRouteCallback {
    final DiDiNavigation navigation;
    final DynamicRouteListener listener;
    
    DynamicRouteAdapter(DiDiNavigation navigation, DynamicRouteListener listener) {
        this.navigation = navigation;
        this.listener = listener;
    }
    
    @Override
    public void onDynamicRouteFound(long dynamicRouteId, int errno, int day) {
        if (listener != null) {
            listener.OnDynamicRouteFound(dynamicRouteId, errno, day);
        }
    }

    @Override
    public void onRouteIssues(long routeId, List<RouteIssueInfo> issueInfoList) {
        
    }

    @Override
    public void onRouteStatusChanged(int status, int code) {
        if (listener != null) {
            listener.onRouteStatusChanged(status, code);
        }
    }

    @Override
    public void onRouteStatus(int uncertainDistanceLimit) {
        if (listener != null) {
            listener.onRouteStatus(uncertainDistanceLimit);
        }
    }

    @Override
    public void onRouteUpdated(long routeId, int day) {
        
    }

}
