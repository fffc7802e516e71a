/*
 * Runnable that redraws the navigation overlay on the map of the controller behind a
 * NaviRequestTask, passing true to updateMap, unlike MapRefreshDefaultTask; it does nothing
 * without an overlay.
 */
package com.didi.hawiinav.driver;

import com.didi.map.outer.map.BaseMap;

class MapRefreshForcedTask implements Runnable {

    final DriverController.NaviRequestTask owner;

    MapRefreshForcedTask(DriverController.NaviRequestTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.driver.naviOverlay != null) {
            BaseMap map = this.owner.driver.getMap();
            this.owner.driver.naviOverlay.updateMap(map, true);
        }
    }
}
