package com.didi.nav.sdk.driver.pickup;

import com.didi.nav.sdk.common.callback.NavView;

/**
 * Keeps the passenger markers in step with the map's night-mode toggle.
 */
class ToggleCallback implements NavView.NavViewDelegate.NavToggleListener {
    final PickupPresenter presenter;

    ToggleCallback(PickupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onToggle(boolean nightMode) {
        // Does nothing until onMapReady creates the marker manager, and nothing after destroy.
        if (presenter.passengerOverlay != null) {
            presenter.passengerOverlay.setNightMode(nightMode);
        }
    }
}
