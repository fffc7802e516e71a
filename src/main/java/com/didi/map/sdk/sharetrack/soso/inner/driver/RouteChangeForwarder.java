package com.didi.map.sdk.sharetrack.soso.inner.driver;

import com.didi.map.navigation.MatchWorker;
import com.didi.navi.outer.navigation.NaviRoute;

/**
 * Redraws each route the navigation controller reports as changed and then passes the event on to the
 * owner's routeListener.
 */
class RouteChangeForwarder implements MatchWorker.RouteListener {
  final NavigatorProxy owner;

  RouteChangeForwarder(NavigatorProxy owner) {
    this.owner = owner;
  }

  @Override
  public void onRouteChanged(boolean isReRouting, NaviRoute routeResponse) {
    // The route is drawn before routeListener hears of it, so a listener already sees the new
    // route on the map; this runs even when no listener is set.
    this.owner.showNaviRoute(routeResponse, isReRouting);
    if (this.owner.routeListener != null) {
      this.owner.routeListener.onRouteChanged(isReRouting, routeResponse);
    }
  }
}
