/*
 * Runnable holding the controller directly that updates the navigation overlay with the current
 * map, passing false, and skips the call when no overlay is set.
 */
package com.didi.hawiinav.driver;

import com.didi.map.outer.map.BaseMap;

class MapRefreshTask implements Runnable {

    final DriverController owner;

    MapRefreshTask(DriverController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.naviOverlay != null) {
            BaseMap map = this.owner.getMap();
            this.owner.naviOverlay.updateMap(map, false);
        }
    }
}
