package com.didi.navi.core.auto;

import com.didi.map.outer.model.LatLng;

/**
 * One camera of the automatic navigation camera: where it looks (center), its rotation and
 * scale, the route point index it covers and when it should be reached (endTime, ms).
 */
public class MapAutoCameraDescriptor implements Cloneable {
    /**
     * -1 means the camera is not tied to a route point yet.
     */
    public int index = -1;
    public float rotateAngle;
    public float scale;
    public LatLng center;
    public long endTime;

    /** Two descriptors are equal when they show the same camera: same center, rotation and scale. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MapAutoCameraDescriptor)) {
            return false;
        }
        MapAutoCameraDescriptor other = (MapAutoCameraDescriptor) o;
        if (Float.compare(rotateAngle, other.rotateAngle) != 0 || Float.compare(scale, other.scale) != 0) {
            return false;
        }
        // Two null centers are equal; a null center never equals a set one.
        if (center == null || other.center == null) {
            return center == other.center;
        }
        return center.latitude == other.center.latitude && center.longitude == other.center.longitude;
    }

    @Override
    public int hashCode() {
        // The hash covers only the fields equals compares (rotation, scale and center), so equal
        // cameras hash alike.
        int h = Float.floatToIntBits(rotateAngle) * 31 + Float.floatToIntBits(scale);
        if (center != null) {
            long bits = Double.doubleToLongBits(center.latitude) * 31 + Double.doubleToLongBits(center.longitude);
            h = h * 31 + (int) (bits ^ (bits >>> 32));
        }
        return h;
    }

    /** A copy with the same fields (the center point object is shared). */
    @Override
    public MapAutoCameraDescriptor clone() {
        try {
            return (MapAutoCameraDescriptor) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
