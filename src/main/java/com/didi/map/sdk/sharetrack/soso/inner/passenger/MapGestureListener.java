/*
 * Defers the navigator's automatic camera refit while the user handles the map. Every gesture
 * callback returns false, and only onUp has an effect: it stamps the touch time on the shared
 * PassengerNavigator and re-posts its zoomToRouteRunnable on the navigator's handler.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger;

import com.didi.nav.driving.sdk.NoOpMapGestureListener;

class MapGestureListener extends NoOpMapGestureListener {

    /**
     * Shared navigator whose lastTouchTime, handler and zoomToRouteRunnable this listener reads
     * and writes.
     */
    final PassengerNavigator navigator;

    MapGestureListener(PassengerNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public boolean onDown(float x, float y) {
        return false;
    }

    @Override
    public boolean onUp(float x, float y) {
        this.resetZoomTimer();
        return false;
    }

    @Override
    public boolean onSingleTap(float x, float y) {
        return false;
    }

    @Override
    public boolean onFling(float x, float y) {
        return false;
    }

    @Override
    public boolean onScroll(float x, float y) {
        return false;
    }

    @Override
    public boolean onLongPress(float x, float y) {
        return false;
    }

    @Override
    public boolean onDoubleTap(float x, float y) {
        return false;
    }

    @Override
    public void onMapStable() {

    }

    /**
     * lastTouchTime makes scheduleZoomToRoute skip automatic zooms for a while. Removing the
     * callback before posting keeps one pending run, timed from the latest lift. When the delay is
     * zero or line erasing is off, any pending run is only cancelled.
     */
    private void resetZoomTimer() {
        this.navigator.lastTouchTime = System.currentTimeMillis();
        if (PassengerNavigator.zoomDelayMillis > 0 && PassengerNavigator.eraseLineEnabled) {
            if (this.navigator.handler != null) {
                this.navigator.handler.removeCallbacks(this.navigator.zoomToRouteRunnable);
                this.navigator.handler.postDelayed(this.navigator.zoomToRouteRunnable, (long) PassengerNavigator.zoomDelayMillis);
            }

        } else if (this.navigator.handler != null) {
            this.navigator.handler.removeCallbacks(this.navigator.zoomToRouteRunnable);
        }

    }
}
