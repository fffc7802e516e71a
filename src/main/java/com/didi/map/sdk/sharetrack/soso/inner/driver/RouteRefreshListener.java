/*
 * Takes each route delivered through NavigationCallback and redraws it on the owning
 * NavigatorProxy, always flagged as not a reroute.
 */
package com.didi.map.sdk.sharetrack.soso.inner.driver;

import com.didi.map.navigation.listener.NavigationCallback;
import com.didi.navi.outer.navigation.NaviRoute;

class RouteRefreshListener implements NavigationCallback {
  final NavigatorProxy owner;

  RouteRefreshListener(NavigatorProxy owner) {
    this.owner = owner;
  }

  @Override
  public void onResult(NaviRoute route) {
    this.owner.showNaviRoute(route, false);
  }
}
