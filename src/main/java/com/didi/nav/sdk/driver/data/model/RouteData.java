/*
 * Wraps one SearchPoint as the route value; the constructor stores it unchecked, so null passes
 * through.
 */
package com.didi.nav.sdk.driver.data.model;

import com.didi.nav.sdk.common.model.SearchPoint;

public class RouteData {
    private SearchPoint route;

    public RouteData(SearchPoint route) {
        this.route = route;
    }

    public SearchPoint getRoute() {
        return route;
    }
}
