/*
 * Runnable that redraws the navigation overlay on the map of the controller behind a
 * NaviRequestTask, passing false to updateMap; it does nothing when no overlay is set.
 */
package com.didi.hawiinav.driver;

import com.didi.map.outer.map.BaseMap;

class MapRefreshDefaultTask implements Runnable {

    final DriverController.NaviRequestTask owner;

    MapRefreshDefaultTask(DriverController.NaviRequestTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.driver.naviOverlay != null) {
            BaseMap map = this.owner.driver.getMap();
            this.owner.driver.naviOverlay.updateMap(map, false);
        }
    }
}
