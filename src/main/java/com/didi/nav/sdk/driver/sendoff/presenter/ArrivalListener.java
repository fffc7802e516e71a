/*
 * Relays navigation-view arrival callbacks to the presenter's route, always with the presenter's
 * first waypoint, which is null if there is none. Arrival info reports that waypoint as a traffic
 * point, and arrival and dismissal report a true or false result. While the presenter has no
 * route, each callback does nothing.
 */
package com.didi.nav.sdk.driver.sendoff.presenter;

import com.didi.nav.sdk.common.callback.NavView;
import com.didi.navi.core.model.NavArrivedEventBackInfo;

class ArrivalListener implements NavView.NavViewDelegate.NavArriveListener {

    final SendoffBusinessPresenter presenter;

    ArrivalListener(SendoffBusinessPresenter outer) {
        presenter = outer;
    }

    @Override
    public void onArriveInfo(String text, NavArrivedEventBackInfo arriveInfo) {
        if (presenter.route != null) {
            presenter.route.onTrafficPoint(presenter.getFirstPassPoint());
        }
    }

    @Override
    public void onArrive() {
        if (presenter.route != null) {
            presenter.route.onTrafficPointResult(presenter.getFirstPassPoint(), true);
        }
    }

    @Override
    public void onArriveDismiss() {
        if (presenter.route != null) {
            presenter.route.onTrafficPointResult(presenter.getFirstPassPoint(), false);
        }
    }

}
