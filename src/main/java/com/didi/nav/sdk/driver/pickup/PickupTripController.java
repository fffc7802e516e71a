/*
 * Trip controller for the pickup page that supplies its business presenter, cast to PickupView, as
 * its content. PickupPresenter casts its own view to this class in its constructor, so the view
 * passed there must be a PickupTripController.
 */
package com.didi.nav.sdk.driver.pickup;

import com.didi.nav.sdk.host.NavHost;
import com.didi.nav.sdk.driver.order.trip.BaseTripPresenter;
import com.didi.nav.sdk.driver.order.trip.TripContract;

public class PickupTripController extends BaseTripPresenter implements PickupContracts.TripHost {

    protected PickupContracts.PickupView getPresenterView() {
        // A businessPresenter that is not a PickupView throws a ClassCastException here; null
        // passes the cast.
        return (PickupContracts.PickupView) businessPresenter;
    }

    @Override
    protected Object createContent() {
        return getPresenterView();
    }

    public PickupTripController(NavHost view) {
        super(view);
    }

    @Override
    public void setPresenter(TripContract.TripViewActions view) {
        super.setPresenter(view);
    }

    /** The page is left: the host and the views are let go. */
    public void onExit() {
        clearContentAll();
    }
}
