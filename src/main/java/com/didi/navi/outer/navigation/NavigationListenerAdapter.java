package com.didi.navi.outer.navigation;

import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.outer.order.NaviRequestOptions;

/**
 * Base of the passenger side's navigation listeners: arrival, a navigation event and the order
 * route data; a subclass takes the ones it needs.
 */
public abstract class NavigationListenerAdapter {
    /**
     * The bodies are empty rather than abstract, so a subclass overrides only the events it wants,
     * and a method added here breaks no subclass.
     */
    public void onArrived(NavArrivedEventBackInfo info) {
    }

    public void onNavigationEvent(String key, NaviEvent event, NaviEventInfo info) {
    }

    public void onRouteDataReceived(NaviRequestOptions options) {
    }
}
