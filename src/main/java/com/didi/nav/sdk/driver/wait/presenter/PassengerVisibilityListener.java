/*
 * Passes each night toggle from the navigation view to the passenger markers; toggles before the
 * overlay exists or after destroy are ignored.
 */
package com.didi.nav.sdk.driver.wait.presenter;

import com.didi.nav.sdk.common.callback.NavView;

class PassengerVisibilityListener implements NavView.NavViewDelegate.NavToggleListener {

    final NavWaitBusinessPresenter presenter;

    PassengerVisibilityListener(NavWaitBusinessPresenter pre) {
        this.presenter = pre;
    }

    @Override
    public void onToggle(boolean isNight) {
        if (presenter.passengerOverlay != null) {
            presenter.passengerOverlay.setNightMode(isNight);
        }
    }
}
