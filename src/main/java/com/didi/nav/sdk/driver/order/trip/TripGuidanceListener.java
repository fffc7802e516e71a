/*
 * Routes the nav view's map-tap events to the shared presenter. Tap start switches to the light
 * view and turns centring off. The first tap centres on the tapped point and schedules a padding
 * refresh. Tap end finishes the tap.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.map.core.point.GeoPoint;
import com.didi.nav.sdk.common.callback.NavView;

class TripGuidanceListener implements NavView.NavViewDelegate.NavMapTapListener {
    final TripPresenterHolder presenter;

    TripGuidanceListener(TripPresenterHolder holder) {
        this.presenter = holder;
    }

    @Override
    public void onMapTapStart() {
        BaseOrderBusinessPresenter presenter = this.presenter.presenter;
        presenter.changeToLightView();
        presenter.onCenterChanged(false, null);
    }

    @Override
    public void onMapTap(GeoPoint point, boolean zoomed) {
        BaseOrderBusinessPresenter presenter = this.presenter.presenter;
        // Only the first tap is handled
        if (presenter.isMapTapped) {
            return;
        }
        // Set before any other work, and nothing here clears it, so every later tap returns at
        // once while it stays true.
        presenter.isMapTapped = true;
        if (zoomed) {
            presenter.changeToLightView();
        }
        presenter.onCenterChanged(true, point);
        // With no handler the tap still centres, but the delayed padding refresh is skipped.
        if (presenter.mMapTapTimeoutHandler != null) {
            presenter.mMapTapTimeoutHandler.postDelayed(new TripDelayedRefreshTask(this), 500L);
        }
    }

    @Override
    public void onMapTapEnd() {
        this.presenter.presenter.onMapTapFinished();
    }
}
