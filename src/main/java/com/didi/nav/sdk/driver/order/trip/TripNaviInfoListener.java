/*
 * Keeps the presenter's currentRoute at the latest non-null route from nav view events. A null
 * route is dropped so the previous one stays. The information text and onMessage are ignored.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.common.callback.NavView;
import com.didi.navi.outer.navigation.NaviRoute;

class TripNaviInfoListener implements NavView.NavViewDelegate.NavEventListener {
    final TripPresenterHolder presenter;

    TripNaviInfoListener(TripPresenterHolder holder) {
        this.presenter = holder;
    }

    @Override
    public void onNavEvent(NaviRoute naviInfo, String information) {
        if (naviInfo == null) {
            return;
        }
        this.presenter.presenter.currentRoute = naviInfo;
    }

    @Override
    public void onMessage(String s) {
    }
}
