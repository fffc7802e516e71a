/*
 * Runnable that switches the owner's map between day and night mode from the current time and then
 * has the navigation overlay restyle itself; any exception is printed, not rethrown.
 */
package com.didi.hawiinav.driver;

import com.didi.map.common.DayNight;
import com.didi.map.outer.map.BaseMap;

class DayNightUpdater implements Runnable {

    final DriverController owner;
    final BaseMap map;

    DayNightUpdater(DriverController owner, BaseMap map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public void run() {
        try {
            if (this.map != null) {
                this.map.setNightMode(DayNight.isNight());
                // The overlay restyle runs only after the map mode is set, and is skipped when no
                // overlay exists.
                if (this.owner.naviOverlay != null) {
                    this.owner.naviOverlay.updateDayNightStyle();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
