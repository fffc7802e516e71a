/*
 * Pairs an MvpLatLng with a point-of-interest name; both public fields may be null, and toString
 * prints them.
 */
package com.peltelin.driver.sdk.location;

public class MvpPoint {
    public MvpLatLng position;
    public String poiName;

    public MvpPoint(MvpLatLng position, String poiName) {
        this.position = position;
        this.poiName = poiName;
    }

    @Override
    public String toString() {
        return "MvpPoint{" +
                "position=" + position +
                ", poiName='" + poiName + '\'' +
                '}';
    }
}
