/*
 * Receives RouteDetail values; RouteInfoAdapter calls it for each non-null engine detail.
 */
package com.didi.common.navigation.callback.navigation;

import com.didi.common.navigation.data.RouteDetail;

public interface RouteDataListener {
    void onRouteDetail(RouteDetail rd);
}
