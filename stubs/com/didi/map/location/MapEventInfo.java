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
}
