/*
 * Listens to the camera animation started by zoomToBestView. Whether the animation finishes or is
 * cancelled, it sets the car marker to mode 2, undoing the mode 0 set before animating.
 */
package com.didi.nav.sdk.driver.sendoff;

import com.didi.map.outer.map.BaseMap;

class MapStateCallback implements BaseMap.OnMapStateListener {

    final SendoffPresenter presenter;

    MapStateCallback(SendoffPresenter sendoffPresenter) {
        this.presenter = sendoffPresenter;
    }

    @Override
    public void onCancel() {
        presenter.setCarMarkerMode(true);
    }

    @Override
    public void onFinish() {
        presenter.setCarMarkerMode(true);
    }
}
