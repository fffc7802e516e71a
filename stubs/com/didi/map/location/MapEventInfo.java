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
    }
}
