/*
 * Receives results of MapRouteFetcher's location lookup. On a location, it tells the presenter the
 * fetch has finished. It then moves the camera to that point, unless the presenter says to skip
 * camera moves or no map was given. On loss it reports the failure to the presenter.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.CameraUpdate;
import com.didi.map.outer.map.CameraUpdateFactory;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;

class TripLocationListener implements MapRouteFetcher.LocationListener {
    final TripPresenterHolder tripPresenter;
    final BaseMap map;

    TripLocationListener(TripPresenterHolder tripPresenterHolder, BaseMap map) {
        this.tripPresenter = tripPresenterHolder;
        this.map = map;
    }

    @Override
    public void onLocationChanged(LatLng latLng) {
        BaseOrderBusinessPresenter autoTripPresenter = this.tripPresenter.presenter;
        autoTripPresenter.onLocationFetched();
        if (!autoTripPresenter.shouldSkipCameraMove() && this.map != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLng(latLng);
            this.map.moveCamera(update);
        }
    }

    @Override
    public void onLocationLost() {
        this.tripPresenter.presenter.onLocationFetchFailed();
    }
}
