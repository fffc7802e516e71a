/*
 * Trip view for the wait page. The business presenter casts the view it receives to this class and
 * calls onViewReady, which resets the view. createContent returns the business presenter cast to
 * WaitNavListener, so that presenter must implement it.
 */
package com.didi.nav.sdk.driver.wait.presenter;

import com.didi.nav.sdk.driver.order.trip.BaseTripPresenter;
import com.didi.nav.sdk.driver.order.trip.TripContract;
import com.didi.nav.sdk.host.NavHost;

public class WaitTripView extends BaseTripPresenter
    implements WaitNavContract.WaitNavView {

    public WaitTripView(NavHost navigation) {
        super(navigation);
    }

    /**
     * Casts to TripViewActions; any other type throws ClassCastException.
     */
    public void setPresenter(Object contract) {
        setPresenter((TripContract.TripViewActions) contract);
    }

    @Override
    public void setPresenter(TripContract.TripViewActions conTract) {
        super.setPresenter(conTract);
    }

    @Override
    protected Object createContent() {
        return getContract();
    }

    /** The trip started: the page's keys take taps. */
    public void onTripStarted() {
        setEnabled(true);
    }

    protected WaitNavContract.WaitNavListener getContract() {
        return (WaitNavContract.WaitNavListener) this.businessPresenter;
    }

    @Override
    public void onViewReady() {
        resetView();
    }
}
