/*
 * Map gesture listener that, while navigation runs, pauses auto-follow and restarts the owner's
 * stopRunnable countdown of timeoutMs.
 */
package com.didi.hawiinav.driver;

import com.didi.map.outer.map.BaseMap;

class MapGestureEndListener implements BaseMap.OnMapGestureListener {

    final DriverController owner;

    MapGestureEndListener(DriverController owner) {
        this.owner = owner;
    }

    @Override
    public void onMapGesture() {
        if (this.owner.isNaviRunning()) {
            // The paused flag only ever turns on here; isAutoFollow is read before pauseFollow
            // changes the follow state.
            this.owner.paused = this.owner.paused || this.owner.isAutoFollow();
            this.owner.pauseFollow();
            this.owner.handler.removeCallbacks(this.owner.stopRunnable);
            this.owner.handler.postDelayed(this.owner.stopRunnable, this.owner.timeoutMs);
        }
    }
}
