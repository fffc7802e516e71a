/*
 * Translates dynamic-route callbacks from the navi engine's listener interface into the common
 * DynamicRouteListener. Found, chosen and hidden events are forwarded to listener methods with
 * different names and the same arguments. Each forward is skipped when the listener passed in is
 * null.
 */
package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.navigation.DynamicRouteListener;
import com.didi.navi.outer.navigation.NaviRoute;

import java.util.List;

class DynamicRouteAdapter implements com.didi.navi.outer.navigation.DynamicRouteListener {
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
    public void onDynamicRoutesUpdated(long routeId, List<NaviRoute> issueInfoList) {
        
    }

    @Override
    public void onRouteChosen(int status, int code) {
        if (listener != null) {
            listener.onRouteStatusChanged(status, code);
        }
    }

    /**
     * The engine's uncertain distance limit is handed to the listener's onRouteStatus unchanged.
     */
    @Override
    public void onDynamicRouteHidden(int uncertainDistanceLimit) {
        if (listener != null) {
            listener.onRouteStatus(uncertainDistanceLimit);
        }
    }

    @Override
    public void onDynamicRouteUpdated(long routeId, int day) {
        
    }

}
