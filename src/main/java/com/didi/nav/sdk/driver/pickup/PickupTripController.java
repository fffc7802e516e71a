package com.didi.nav.sdk.driver.pickup;

import com.didi.nav.sdk.bridge.NavBridge;
import com.didi.nav.sdk.driver.order.trip.BaseTripController;
import com.didi.nav.sdk.driver.order.trip.TripContract;

public class PickupTripController extends BaseTripController implements PickupContracts.TripHost {

    /**
     * Assumes the presenter also implements PickupView. PickupPresenter does.
     */
    protected PickupContracts.PickupView getPresenterView() {
        return (PickupContracts.PickupView) presenter;
    }

    @Override
    protected Object getEventSubscriber() {
        // The presenter is the event subscriber, so its @Subscribe handlers receive the bus
        // events.
        return getPresenterView();
    }

    public PickupTripController(NavBridge view) {
        super(view);
    }

    @Override
    public void setPresenter(TripContract.TripViewActions view) {
        super.setPresenter(view);
    }

    @Override
    public void onExit() {
        super.onExit();
        // The exit flag is set only after the base exit handling has run.
        bridge.setExitFlag(true);
    }
}
