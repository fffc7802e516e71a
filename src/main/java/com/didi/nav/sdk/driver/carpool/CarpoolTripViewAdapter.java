package com.didi.nav.sdk.driver.carpool;

import com.didi.nav.sdk.NavOptions;
import com.didi.nav.sdk.driver.order.trip.TripViewAdapter;

public class CarpoolTripViewAdapter extends TripViewAdapter implements CarpoolContract.CarpoolView {

    @Override
    protected Object getModel() {
        return getTripModel();
    }

    protected CarpoolContract.ViewMarker getTripModel() {
        // Throws ClassCastException unless the presenter implements CarpoolContract.ViewMarker.
        return (CarpoolContract.ViewMarker) presenter;
    }

    public CarpoolTripViewAdapter(NavOptions.NavConfig config) {
        super(config);
    }

    @Override
    public void setTripMode(boolean isIndoor) {
        navView.setTripMode(isIndoor);
    }
}
