/*
 * Supplies SDK location requests from a common RouteRequestProvider. On every getNavLocation call
 * it pulls a fresh RouteRequest and converts it with DataConverter.toNaviOptions, so a null
 * request gives a null location.
 */
package com.didi.common.navigation.adapter.didiadapter.converter;

import com.didi.common.navigation.callback.navigation.RouteRequestProvider;
import com.didi.common.navigation.data.RouteRequest;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.NavLocationProvider;

final class NavInfoAdapter implements NavLocationProvider {
    
    final RouteRequestProvider delegate;
    
    NavInfoAdapter(final RouteRequestProvider provider) {
        this.delegate = provider;
    }
    
    @Override
    public NavLocation getNavLocation() {
        RouteRequest route = delegate.getRouteRequest();
        return DataConverter.toNaviOptions(route);
    }
}
