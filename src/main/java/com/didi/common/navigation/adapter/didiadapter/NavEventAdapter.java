package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.listener.NavEventCallback;
import com.didi.navi.outer.navigation.NavigationEventListener;
import com.didi.navi.outer.navigation.NavigationRoute;

import java.util.List;

/**
 * desc   : 导航事件回调
 */
class NavEventAdapter implements NavigationEventListener {

    /**
     * Both the routes-received and route-result callbacks are ignored. The other events are
     * forwarded only when a callback was supplied.
     */
    final DiDiNavigationNewApi api;
    final NavEventCallback     callback;

    NavEventAdapter(DiDiNavigationNewApi api, NavEventCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onRoutesReceived(long l, List<NavigationRoute> list) {

    }

    @Override
    public void onDynamicRouteFound(long l,int i, int i1) {
        // The callback may be null, so every forward is guarded.
        if (callback != null) {
            callback.OnDynamicRouteFound(l,i, i1);
        }
    }

    @Override
    public void onStatusChanged(int i, int i1) {
        if (callback != null) {
            callback.onStatusChanged(i, i1);
        }
    }

    @Override
    public void onRouteResult(long l, int i) {

    }

    /**
     * The one-argument overload forwards separately from the two-argument one; each reaches its
     * matching callback method.
     */
    @Override
    public void onStatusChanged(int i) {
        if (callback != null) {
            callback.onStatusChanged(i);
        }
    }

}
