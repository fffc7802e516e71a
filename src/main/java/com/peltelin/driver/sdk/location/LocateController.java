/*
 * Defines how LocateManager drives a location source: start, resume, stop, change frequency, read
 * the last fix, fill a single listener slot and report the coordinate type; MvpLocateProxy
 * implements it.
 */
package com.peltelin.driver.sdk.location;

import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;

public interface LocateController {
    void startLocate(DIDILocationUpdateOption.IntervalMode mode);
    void resumeLocating();
    void stopLocate();
    void updateLocateFrequency(DIDILocationUpdateOption.IntervalMode mode);
    MvpLocation getLastLocation();
    void setListener(LocationListener listener);
    void clearListener();
    boolean isStarted();
    MvpLocation.CoordinateType getCoordinateType();
}
