/*
 * Routes key events and back handling to the trip's DefaultNavView, but only while the business
 * presenter reports the route as visible. onKeyDown returns true only when that view consumes the
 * key, and canHandleBack returns true only when its road-condition view is showing.
 */
package com.didi.nav.sdk.driver.order.trip;

import android.view.KeyEvent;

import com.didi.nav.sdk.driver.widget.BackKeyListener;

class TripKeyListener implements BackKeyListener {
    final BaseTripPresenter presenter;

    TripKeyListener(BaseTripPresenter tripPresenter) {
        presenter = tripPresenter;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return presenter.businessPresenter.isRouteVisible() && presenter.navPresenter != null
                && presenter.navPresenter.onKeyEvent(keyCode, event);
    }

    @Override
    public boolean canHandleBack() {
        return presenter.businessPresenter.isRouteVisible()
                && presenter.navPresenter != null && presenter.navPresenter.isRoadConditionVisible();
    }
}
