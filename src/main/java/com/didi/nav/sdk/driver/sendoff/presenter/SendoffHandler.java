/*
 * Trip page handler that passes route events to the base presenter setter. It offers the business
 * presenter, typed as View2, as the page content.
 */
package com.didi.nav.sdk.driver.sendoff.presenter;

import com.didi.nav.sdk.host.NavHost;
import com.didi.nav.sdk.driver.order.trip.BaseTripPresenter;
import com.didi.nav.sdk.driver.order.trip.TripContract;

public class SendoffHandler extends BaseTripPresenter implements SendoffContract.Handler2 {

    public SendoffHandler(NavHost navView) {
        super(navView);
    }

    public void handleRouteEvent(TripContract.TripViewActions event) {
        super.setPresenter(event);
    }

    public void onResume() {
        resetView();
        // Runs after the panels are laid out again, so the view is activated last.
        setEnabled(true);
    }

    protected SendoffContract.View2 getView() {
        // Throws ClassCastException unless the business presenter implements View2.
        return (SendoffContract.View2) businessPresenter;
    }

    @Override
    protected Object createContent() {
        return getView();
    }

    public void handleEvent(Object event) {
        // Events that are not TripViewActions throw ClassCastException.
        handleRouteEvent((TripContract.TripViewActions) event);
    }
}
