/*
 * Stand-in for the location SDK's dead-reckoning point (com.didi.vdr.entity, not in the first commit):
 * a tunnel shape point handed to the VDR module: position, route index, end flag and speed limit.
 */
package com.didi.vdr.entity;

public class GeoPoint {
    private final double lng;
    private final double lat;
    private final int coorIndex;
    private short flag;
    private int tunnelLimitSpeed;

    public GeoPoint(double lng, double lat, int coorIndex) {
        this.lng = lng;
        this.lat = lat;
        this.coorIndex = coorIndex;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public int getCoorIndex() {
        return coorIndex;
    }

    public short getFlag() {
        return flag;
    }

    public void setFlag(short flag) {
        this.flag = flag;
    }

    public int getTunnelLimitSpeed() {
        return tunnelLimitSpeed;
    }

    public void setTunnelLimitSpeed(int tunnelLimitSpeed) {
        this.tunnelLimitSpeed = tunnelLimitSpeed;
    }
}
