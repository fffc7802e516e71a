/*
 * Runnable that the presenter posts as its delayed restore task: it recentres the map, then sets
 * the car marker to mode 2.
 */
package com.didi.nav.sdk.driver.sendoff;

class IdleZoomTask implements Runnable {

    final SendoffPresenter presenter;

    IdleZoomTask(SendoffPresenter sendoffPresenter) {
        this.presenter = sendoffPresenter;
    }

    @Override
    public void run() {
        presenter.zoomToBestView();
        presenter.setCarMarkerMode(true);
    }
}
