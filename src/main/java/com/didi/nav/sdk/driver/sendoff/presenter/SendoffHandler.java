package com.didi.nav.sdk.driver.sendoff.presenter;

import com.didi.nav.sdk.driver.order.trip.BaseTripHandler;
import com.didi.nav.sdk.driver.order.trip.TripContract;
import com.didi.nav.sdk.view.NavViewHost;

/**
 * Trip handler for send-off. It keeps the navigation view active while resumed and forwards events
 * to the base route handling.
 */
public class SendoffHandler extends BaseTripHandler implements SendoffContract.Handler2 {

    public SendoffHandler(NavViewHost navView) {
        super(navView);
    }

    @Override
    public void handleRouteEvent(TripContract.TripViewActions event) {
        super.handleRouteEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the base resume, so the view is activated last.
        navView.setActive(true);
    }

    protected SendoffContract.View2 getView() {
        // The cast requires the presenter to implement View2, and SendoffBusinessPresenter does.
        return (SendoffContract.View2) presenter;
    }

    @Override
    protected Object getViewInstance() {
        return getView();
    }

    @Override
    public void handleEvent(Object event) {
        // Every event is cast to TripViewActions. Any other type throws ClassCastException.
        handleRouteEvent((TripContract.TripViewActions) event);
    }
}
