/*
 * Delayed task posted by MapGestureListener after a touch lifts; it forces the navigator to refit
 * the camera to its route or car.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger;

class ZoomToLeftRouteRunnable implements Runnable{
    final PassengerNavigator navigator;

    ZoomToLeftRouteRunnable(PassengerNavigator navigator) {
        this.navigator = navigator;
    }

    public void run() {
        this.navigator.logDebug("Pnavigationer zoomToLeftRouteRunnable zoomToLeftNaviRoute");
        this.navigator.handleZoomToRoute(true);
    }
}
