/*
 * Runnable carrying one location fix, its sequence number and a reason string. When run, it logs
 * the fix, copies the fix's coordinates into the owner's shared defaultLocation, and refreshes
 * day/night from that point. It then hands the fix, index and tag to the navigation manager. A
 * null fix is only logged, and exceptions are printed rather than rethrown.
 */
package com.didi.hawiinav.driver;

import com.didi.hawaii.log.HWLog;
import com.didi.navi.outer.navigation.NavLocation;

class DriveLocationUpdater implements Runnable {

    final DriverController owner;
    final NavLocation controller;
    final int index;
    final String tag;

    DriveLocationUpdater(
            DriverController owner,
            NavLocation location,
            int seq,
            String reason
    ) {
        this.owner = owner;
        this.controller = location;
        this.index = seq;
        this.tag = reason;
    }

    @Override
    public void run() {
        try {
            if (this.controller != null) {
                HWLog.log("hawsdk", "driveController " + this.controller.getLongitude()
                        + ":" + this.controller.getLatitude() + ":" + this.controller.getAccuracy() + ":" + this.controller.provider + ":"
                        + this.controller.getTime());
                // Latitude and longitude are written before refreshDayNight, so the day/night
                // check sees this fix rather than the previous one.
                this.owner.defaultLocation.latitude = this.controller.getLatitude();
                this.owner.defaultLocation.longitude = this.controller.getLongitude();
                this.owner.refreshDayNight(this.owner.defaultLocation);
                this.owner.naviManager.updateLocation(this.controller, this.index, this.tag);
            } else {
                HWLog.log("hawsdk", "driveController location=null");
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }
}
