package com.didi.map.core.point;

/**
 * A coordinate in micro-degrees (degrees * 1e6), the engine's integer form of a LatLng.
 */
public class GeoPoint {

    private int latitudeE6;
    private int longitudeE6;

    public GeoPoint() {
    }

    /**
     * Values are kept as given. In range, latitude spans ±90000000 and longitude ±180000000.
     */
    public GeoPoint(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }

    public GeoPoint(GeoPoint other) {
        // other must not be null. The two ints are copied, so the two points change independently.
        this(other.latitudeE6, other.longitudeE6);
    }

    public int getLatitudeE6() {
        return latitudeE6;
    }

    public void setLatitudeE6(int latitudeE6) {
        this.latitudeE6 = latitudeE6;
    }

    public int getLongitudeE6() {
        return longitudeE6;
    }

    public void setLongitudeE6(int longitudeE6) {
        this.longitudeE6 = longitudeE6;
    }

    public void setGeoPoint(GeoPoint other) {
        // Copies the values, not the reference; other must not be null.
        latitudeE6 = other.latitudeE6;
        longitudeE6 = other.longitudeE6;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GeoPoint)) {
            return false;
        }
        GeoPoint other = (GeoPoint) o;
        return latitudeE6 == other.latitudeE6 && longitudeE6 == other.longitudeE6;
    }

    @Override
    public int hashCode() {
        // May overflow and wrap, but equal points still get equal hashes.
        return latitudeE6 * 7 + longitudeE6;
    }

    @Override
    public String toString() {
        return latitudeE6 + "," + longitudeE6;
    }
}
