/*
 * Forwards a location update interval mode to LocationService.updateLocateFrequency; the class
 * holds no state and cannot be instantiated.
 */
package com.peltelin.driver.upload;

import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;
import com.peltelin.driver.sdk.app.LocationService;

public final class LocationUpdateHelper {

    private LocationUpdateHelper() {
    }

    public static void setIntervalMode(DIDILocationUpdateOption.IntervalMode mode) {
        LocationService.getInstance().updateLocateFrequency(mode);
    }

}
