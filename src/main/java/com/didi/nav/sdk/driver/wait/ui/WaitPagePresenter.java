package com.didi.nav.sdk.driver.wait.ui;

import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.driver.order.route.NavigationRouteSearcher;

/**
 * Page presenter for the wait page; it adds nothing to NavigationRouteSearcher beyond the marker type to the route searcher.
 */
public class WaitPagePresenter extends NavigationRouteSearcher implements WaitContract.WaitMarker {

    public WaitPagePresenter(NavigationAdapter navigation) {
        super(navigation);
    }
}
