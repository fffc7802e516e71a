package com.didi.nav.sdk.driver.playorder.business;

import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.driver.order.route.NavigationRouteSearcher;

/**
 * Adds no behaviour of its own; it marks NavigationRouteSearcher as a PlayOrderContract.Callback.
 */
public class PlayOrderNavAdapter extends NavigationRouteSearcher implements PlayOrderContract.Callback {

    public PlayOrderNavAdapter(NavigationAdapter adapter) {
        super(adapter);
    }
}
