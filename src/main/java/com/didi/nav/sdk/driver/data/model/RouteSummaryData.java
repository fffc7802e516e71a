/*
 * Wraps one SearchPoint as a route summary; it is stored unchecked, so a null argument comes back
 * from getRoute.
 */
package com.didi.nav.sdk.driver.data.model;

import com.didi.nav.sdk.common.model.SearchPoint;

public class RouteSummaryData {
    private SearchPoint route;

    public RouteSummaryData(SearchPoint route) {
        this.route = route;
    }

    public SearchPoint getRoute() {
        return route;
    }
}
