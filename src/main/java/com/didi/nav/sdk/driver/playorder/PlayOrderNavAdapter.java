package com.didi.nav.sdk.driver.playorder;

import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.driver.order.route.NavigationRouteSearcher;

/**
 * Adds no behaviour of its own; it only ties NavigationRouteSearcher to the play-order view type.
 */
public class PlayOrderNavAdapter extends NavigationRouteSearcher implements PlayOrderContract.PlayOrderView {

    public PlayOrderNavAdapter(NavigationAdapter adapter) {
        super(adapter);
    }
}
