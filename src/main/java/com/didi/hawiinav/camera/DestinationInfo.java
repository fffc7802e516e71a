/*
 * Immutable snapshot of progress toward a destination: its index, and the vehicle's distance and
 * time to the target, read from a native RGDIInfo_t by fromInfo.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.swig.RGDIInfo_t;

public class DestinationInfo {

    /**
     * Shared sentinel instance whose three fields are all -1.
     */
    public static final DestinationInfo EMPTY = new DestinationInfo(-1, -1, -1);

    public final int index;

    public final int distance;

    public final int time;

    public DestinationInfo(int index, int distance, int time) {
        this.index = index;
        this.distance = distance;
        this.time = time;
    }

    static public DestinationInfo fromInfo(RGDIInfo_t info) {
        int destNum = info.getInfoDIDest().getDestNo();
        int distance = info.getDistanceOfVehicleToTarget();
        int time = info.getTimeOfVehicleToTarget();
        return new DestinationInfo(destNum, distance, time);
    }

    @Override
    public String toString() {
        return "[DestinationInfo: " + "index=" + index + ", distance=" + distance + ", time=" + time + "]";
    }
}
