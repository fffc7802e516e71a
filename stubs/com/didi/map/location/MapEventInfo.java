/*
 * Stand-in for the map SDK's location record (com.didi.map.location, not in the first commit): one
 * fix as the navigation engine receives it. type 2 marks a simulated fix; time is milliseconds.
 */
package com.didi.map.location;

public class MapEventInfo {
    public int type;
    public double latitude;
    public double longitude;
    public double heading;
    public double speed;
    public double accuracy;
    public double horizontalAccuracy;
    public long time;
    public float bearing;
    public int sourceType;
    public long timestamp;
    public int providerType;
    public int quality;
    public double altitude;
    public float pitch;
    public float roll;
    public int lane;
    public int roadClass;
    public String extra = "";
    /** the fused location's status, confidence and bearing, the VDR confidence and the GPS provider; -1 unknown */
    public int flpStatus = -1;
    public float flpConfidence = -1;
    public float flpBearing = -1;
    public int vdrConfidence = 0;
    public int gpsProvider = -1;

    public void copyFrom(MapEventInfo o) {
        type = o.type;
        latitude = o.latitude;
        longitude = o.longitude;
        heading = o.heading;
        speed = o.speed;
        accuracy = o.accuracy;
        horizontalAccuracy = o.horizontalAccuracy;
        time = o.time;
        bearing = o.bearing;
        sourceType = o.sourceType;
        timestamp = o.timestamp;
        providerType = o.providerType;
        quality = o.quality;
        altitude = o.altitude;
        pitch = o.pitch;
        roll = o.roll;
        lane = o.lane;
        roadClass = o.roadClass;
        extra = o.extra;
        flpStatus = o.flpStatus;
        flpConfidence = o.flpConfidence;
        flpBearing = o.flpBearing;
        vdrConfidence = o.vdrConfidence;
        gpsProvider = o.gpsProvider;
    }
}
