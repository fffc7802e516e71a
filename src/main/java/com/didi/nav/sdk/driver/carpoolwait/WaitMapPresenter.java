/*
 * Route searcher for the wait page. It adds only the marker interface to NavigationRouteSearcher,
 * and the presenter's getRouteSearcher builds it lazily.
 */
package com.didi.nav.sdk.driver.carpoolwait;

import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.driver.order.route.NavigationRouteSearcher;

/**
 * Description:待接驾地图层
 */

public class WaitMapPresenter extends NavigationRouteSearcher implements WaitContract.WaitPresenterMarker{


    public WaitMapPresenter(NavigationAdapter adapter) {
        super(adapter);
    }
}
