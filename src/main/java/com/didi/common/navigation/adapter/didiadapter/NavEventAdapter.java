/*
 * Forwards dynamic-route events from the navigation engine to the app's own DynamicRouteListener.
 * The found, chosen and hidden events are passed on with their arguments unchanged. The two update
 * callbacks are dropped. Each forward is skipped when no callback was supplied.
 */
package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.navigation.DynamicRouteListener;
import com.didi.navi.outer.navigation.NaviRoute;

import java.util.List;

/**
 * desc   : 导航事件回调
 */
class NavEventAdapter implements com.didi.navi.outer.navigation.DynamicRouteListener {

    final DiDiNavigation api;
    final DynamicRouteListener callback;

    NavEventAdapter(DiDiNavigation api, DynamicRouteListener callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onDynamicRoutesUpdated(long etas, List<NaviRoute> routes) {

    }

    @Override
    public void onDynamicRouteFound(long etas,int lengths, int naviState) {
        if (callback != null) {
            callback.OnDynamicRouteFound(etas,lengths, naviState);
        }
    }

    /**
     * The engine's route choice arrives as onRouteStatusChanged, while a hide request arrives as
     * onRouteStatus, so the two similar names carry different events.
     */
    @Override
    public void onRouteChosen(int curIndex, int eventType) {
        if (callback != null) {
            callback.onRouteStatusChanged(curIndex, eventType);
        }
    }

    @Override
    public void onDynamicRouteUpdated(long etas, int lengths) {

    }

    @Override
    public void onDynamicRouteHidden(int toHideType) {
        if (callback != null) {
            callback.onRouteStatus(toHideType);
        }
    }

}
