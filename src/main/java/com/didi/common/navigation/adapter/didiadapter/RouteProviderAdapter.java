/*
 * Answers the navigation SDK's location requests by asking a RouteRequestProvider for its current
 * route request and converting it with DataConverter.toNaviOptions into a NavLocation.
 */
package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.navigation.RouteRequestProvider;
import com.didi.common.navigation.adapter.didiadapter.converter.DataConverter;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.NavLocationProvider;

class RouteProviderAdapter implements NavLocationProvider {

    final DiDiNavigation navigation;
    final RouteRequestProvider provider;

    RouteProviderAdapter(DiDiNavigation navigation, RouteRequestProvider provider) {
        this.navigation = navigation;
        this.provider = provider;
    }

    /**
     * Nothing is cached: each SDK call asks the provider afresh, so the result follows the
     * provider's latest request.
     */
    @Override
    public NavLocation getNavLocation() {
        return DataConverter.toNaviOptions(provider.getRouteRequest());
    }
}
