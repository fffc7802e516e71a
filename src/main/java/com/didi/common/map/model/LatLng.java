package com.didi.common.map.model;

/**
 * A coordinate in degrees, the vendor-neutral form.
 */
public class LatLng {

    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Throws NullPointerException for a null other.
     */
    public LatLng(LatLng other) {
        this(other.latitude, other.longitude);
    }

    @Override
    public boolean equals(Object o) {
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, consistent with
        // hashCode.
        if (!(o instanceof LatLng)) {
            return false;
        }
        LatLng other = (LatLng) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        // Latitude first, no space, e.g. "39.9,116.4".
        return latitude + "," + longitude;
    }
}
