/*
 * Stand-in for the location SDK (a device): told of each fix, error and status change.
 */
package com.didichuxing.bigdata.dp.locsdk;

public interface LocationListener {
    void onLocationChanged(DIDILocation location);

    void onLocationError(int errorType, LocationError error);

    void onStatusUpdate(String name, int status, String message);
}
