/*
 * Receives each polled passenger list for the wait page, reports it for tracking and draws the
 * passengers on the map. Null or empty lists are ignored entirely: nothing is reported and
 * existing markers stay as they are.
 */
package com.didi.nav.sdk.driver.wait.presenter;

import com.didi.nav.sdk.driver.psglocation.PassengerLocationApi;
import com.didi.nav.sdk.driver.utils.DriverConfigUtils;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.List;

class PassengerListCallback implements PassengerLocationApi.PassengerCallback {

    final NavWaitBusinessPresenter presenter;

    PassengerListCallback(NavWaitBusinessPresenter pre) {
        this.presenter = pre;
    }

    /**
     * Reports go out even before the map is ready, but markers are added only when the overlay and
     * navigationPresenter both exist. They receive 97 as the second argument, the navigation
     * destination, night mode, voice setting and order id.
     */
    @Override
    public void onPassengers(List<PassengerInfo> passengerList) {
        if (passengerList != null && passengerList.size() > 0) {
            DriverConfigUtils.reportPassengerLocationShow(presenter.routeInfo, "wait",
                    presenter.orderId);
            DriverConfigUtils.reportPassengerLocationUpdate(presenter.routeInfo, "wait",
                    presenter.orderId);

            DriverConfigUtils.reportPassengerPoints(passengerList,
                    presenter.orderId, false);

            if (passengerList != null && !passengerList.isEmpty()
                    && presenter.passengerOverlay != null
                    && presenter.navigationPresenter != null) {
                presenter.passengerOverlay.addPassengerMarkers(passengerList, 97,
                        presenter.getEndPoint(), presenter.navigationPresenter.isNightMode(), presenter.navigationPresenter.isVoiceEnabled(),presenter. orderId);
            }
        }
    }
}
