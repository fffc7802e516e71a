/*
 * Carpool trip view on top of BaseTripPresenter. Its content is the business presenter itself, and
 * setting the trip mode forwards to the nav presenter's setNavMode.
 */
package com.didi.nav.sdk.driver.carpool;

import com.didi.nav.sdk.host.NavHost;
import com.didi.nav.sdk.driver.order.trip.BaseTripPresenter;

public class CarpoolTripViewAdapter extends BaseTripPresenter implements CarpoolContract.CarpoolView {

    @Override
    protected Object createContent() {
        return getTripModel();
    }

    protected CarpoolContract.ViewMarker getTripModel() {
        // The cast throws unless the business presenter implements ViewMarker, which
        // CarpoolTripBusinessPresenter does.
        return (CarpoolContract.ViewMarker) businessPresenter;
    }

    public CarpoolTripViewAdapter(NavHost config) {
        super(config);
    }

    @Override
    public void setTripMode(boolean isIndoor) {
        // The flag passes straight through as the first setNavMode argument, and the second is
        // always false.
        navPresenter.setNavMode(isIndoor, false);
    }
}
