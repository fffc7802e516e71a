/*
 * Trip page view for prospect trips, built on BaseTripPresenter from a NavHost. It shows the light
 * view's sub card only while no operation is in progress. Its content is its business presenter,
 * cast to TripPresenterContract.
 */
package com.didi.nav.sdk.driver.prospecttrip;

import com.didi.nav.sdk.host.NavHost;
import com.didi.nav.sdk.driver.order.trip.BaseTripPresenter;

public class ProspectTripView extends BaseTripPresenter implements ProspectTripContract.TripViewContract {

    public ProspectTripView(NavHost context) {
        super(context);
    }

    protected ProspectTripContract.TripPresenterContract getPresenter() {
        // The cast throws ClassCastException if businessPresenter does not implement
        // TripPresenterContract.
        return (ProspectTripContract.TripPresenterContract) businessPresenter;
    }

    @Override
    public void onOperationChanged(boolean executing) {
        lightView.setSubCardVisible(!executing);
    }

    @Override
    protected Object createContent() {
        return getPresenter();
    }
}
