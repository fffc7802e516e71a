package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.common.callback.NavView;

/**
 * Reports the height of the view's order panel as the count, falling back to 0 while no view is attached.
 */
class TripRouteCountProvider implements NavView.NavViewDelegate.NavCountProvider {
    final TripPresenterHolder presenter;

    TripRouteCountProvider(TripPresenterHolder holder) {
        this.presenter = holder;
    }

    @Override
    public int getCount() {
        if (presenter.presenter.view != null) {
            return presenter.presenter.view.getOrderHeight();
        }
        return 0;
    }
}
