package com.didi.nav.sdk.driver.prospecttrip;

import com.didi.nav.sdk.driver.order.trip.BaseTripView;
import com.didi.nav.sdk.host.NavMapHost;

/**
 * Trip view that shows or hides the pass-point control when the presenter asks.
 */
public class ProspectTripView extends BaseTripView implements ProspectTripContract.TripViewContract {

    public ProspectTripView(NavMapHost context) {
        super(context);
    }

    protected ProspectTripContract.TripPresenterContract getPresenter() {
        // Throws ClassCastException if the presenter is not a TripPresenterContract.
        return (ProspectTripContract.TripPresenterContract) presenter;
    }

    @Override
    public void onOperationChanged(boolean executing) {
        tripWidget.setPassPointHidden(executing);
    }

    @Override
    protected Object getPresenterHandle() {
        return getPresenter();
    }
}
