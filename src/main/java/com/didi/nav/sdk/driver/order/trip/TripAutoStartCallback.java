/*
 * Clears the shared presenter's routeFailed flag each time the nav view reports its state as
 * false; a true state leaves the flag as it is.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.common.callback.NavView;

class TripAutoStartCallback implements NavView.NavViewDelegate.NavStateListener {
    final TripPresenterHolder presenter;

    TripAutoStartCallback(TripPresenterHolder holder) {
        this.presenter = holder;
    }

    @Override
    public void onStateChanged(boolean state) {
        if (!state) {
            this.presenter.presenter.routeFailed = false;
        }
    }
}
