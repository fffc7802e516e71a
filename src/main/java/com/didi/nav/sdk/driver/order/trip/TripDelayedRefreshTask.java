/*
 * Runnable that TripGuidanceListener posts 500 ms after a handled map tap to have the presenter
 * update its map padding.
 */
package com.didi.nav.sdk.driver.order.trip;

class TripDelayedRefreshTask implements Runnable {
    final TripGuidanceListener listener;

    TripDelayedRefreshTask(TripGuidanceListener holder) {
        this.listener = holder;
    }

    @Override
    public void run() {
        this.listener.presenter.presenter.updateMapPadding();
    }
}
