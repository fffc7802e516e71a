package com.didi.nav.sdk.driver.wait.presenter;

import com.didi.nav.sdk.driver.order.trip.BaseTripView;
import com.didi.nav.sdk.driver.order.trip.TripContract;
import com.didi.nav.sdk.host.NavHost;

/**
 * Trip view for the wait page that reports readiness and trip start to the nav host.
 */
public class WaitTripView extends BaseTripView
    implements WaitNavContract.WaitNavView {

    public WaitTripView(NavHost navigation) {
        super(navigation);
    }

    @Override
    public void setPresenter(Object contract) {
        // The untyped overload casts to TripViewActions, so any other type fails here with
        // ClassCastException.
        setPresenter((TripContract.TripViewActions) contract);
    }

    @Override
    public void setPresenter(TripContract.TripViewActions conTract) {
        super.setPresenter(conTract);
    }

    @Override
    protected Object getContractObject() {
        return getContract();
    }

    @Override
    public void onTripStarted() {
        // The base view handles the trip start first; the host flag is set afterwards.
        super.onTripStarted();
        navHost.setTripStarted(true);
    }

    protected WaitNavContract.WaitNavListener getContract() {
        // Unchecked cast: a presenter that is not a WaitNavListener throws ClassCastException
        // here.
        return (WaitNavContract.WaitNavListener) this.presenter;
    }

    @Override
    public void onViewReady() {
        navHost.onWaitViewReady();
    }
}
