/*
 * Supplies the passenger list to the passenger location poller by reading it from the presenter's
 * wait view each time it is asked. Returns null when that view is absent.
 */
package com.didi.nav.sdk.driver.wait.ui;

import com.didi.nav.sdk.driver.psglocation.PassengerLocationApi;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.List;

class WaitPassengerSource implements PassengerLocationApi.PassengerSupplier {
    final WaitOrderPresenter presenter;

    WaitPassengerSource(WaitOrderPresenter waitOrderPresenter) {
        this.presenter = waitOrderPresenter;
    }

    @Override
    public List<PassengerInfo> getPassengers() {
        return presenter.waitView != null ?
                presenter.waitView.getPassengerInfoList() : null;
    }
}
