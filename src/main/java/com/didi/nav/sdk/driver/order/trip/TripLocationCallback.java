/*
 * Location listener that starts a single route recalculation from the first effective fix. Any
 * callback, fix or error, sets locationResponded, which TripCountDownTimer checks to decide
 * whether to trace a timeout. A fix is used only while navigation isn't paused and the presenter
 * still holds locationLock. Inside that lock it recalculates, traces success, unregisters itself
 * and nulls both the listener and lock fields.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.utils.DriverNavUtils;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;
import com.didichuxing.bigdata.dp.locsdk.LocationError;
import com.didichuxing.bigdata.dp.locsdk.LocationListener;

class TripLocationCallback implements LocationListener {
    final BaseOrderBusinessPresenter presenter;

    TripLocationCallback(BaseOrderBusinessPresenter autoTripPresenter) {
        this.presenter = autoTripPresenter;
    }

    @Override
    public void onLocationChanged(DIDILocation didiLocation) {
        this.presenter.locationResponded = true;
        BaseOrderBusinessPresenter autoTripPresenter = this.presenter;
        Object lock = autoTripPresenter.locationLock;
        // After the first use nulls locationLock, any fix still delivered before unregistration
        // falls through here without work.
        if (!autoTripPresenter.navPaused && lock != null) {
            NavLogger.info("BaseOrderBusinessPresenter ", "calculateRouteRegisterLocation onLocationChanged didiLocation:" + didiLocation);
            // Two callbacks that reach this block with the same lock can't both pass the
            // waitingForLocation check, so the route is calculated at most once.
            synchronized (lock) {
                if (didiLocation != null) {
                    NavLogger.info("BaseOrderBusinessPresenter ", "calculateRouteRegisterLocation onLocationChanged isEffective:" + didiLocation.isEffective());
                    // Recalculate once with the first effective location, then stop listening
                    if (didiLocation.isEffective() && autoTripPresenter.waitingForLocation) {
                        // Cleared first, so any fix that later enters the block skips the
                        // recalculation.
                        autoTripPresenter.waitingForLocation = false;
                        LatLng latLng = new LatLng(didiLocation.getLatitude(), didiLocation.getLongitude());
                        autoTripPresenter.calculateRoute(latLng);
                        DriverNavUtils.traceLocationSuccess(autoTripPresenter.orderId);
                        LocationClient.getInstance(autoTripPresenter.context).removeLocationUpdates(this);
                        autoTripPresenter.locationListener = null;
                        autoTripPresenter.locationLock = null;
                        NavLogger.info("BaseOrderBusinessPresenter ", "calculateRouteRegisterLocation onLocationChanged begin calculate again");
                    }
                }
            }
        }
    }

    @Override
    public void onLocationError(int i, LocationError locationError) {
        this.presenter.locationResponded = true;
    }

    @Override
    public void onStatusUpdate(String s, int i, String s2) {
    }
}
