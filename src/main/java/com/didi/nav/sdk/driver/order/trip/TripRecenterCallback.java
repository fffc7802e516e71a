/*
 * Passes every index change from the nav view straight to the presenter's onNavStatusChanged, with
 * the int unchanged and no filtering.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.common.callback.NavView;

class TripRecenterCallback implements NavView.NavViewDelegate.NavIndexListener {
    final TripPresenterHolder presenter;

    TripRecenterCallback(TripPresenterHolder holder) {
        this.presenter = holder;
    }

    @Override
    public void onIndexChanged(int state) {
        BaseOrderBusinessPresenter tripPresenter = this.presenter.presenter;
        tripPresenter.onNavStatusChanged(state);
    }
}
