package com.didi.hawaii.mapsdkv2.core;

import com.didi.map.outer.model.LatLng;

/**
 * Something drawn on the map that can be clicked.
 */
public interface Geometry {

    /** Hears a click on the geometry at the position; true when the click was handled. */
    interface ClickListener {
        boolean onClick(Geometry geometry, LatLng latLng);
    }

    /** A position kept as latitude and longitude. */
    final class LatLngPosition {
        private double latitude;
        private double longitude;

        public void setCoordinates(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public void setLatLng(LatLng latLng) {
            setCoordinates(latLng.latitude, latLng.longitude);
        }

        public LatLng getLatLng() {
            // Returns a new LatLng on each call.
            return new LatLng(latitude, longitude);
        }

        public boolean isSame(LatLng latLng) {
            // Exact double comparison. A value reached through other arithmetic may differ in the
            // last bit and not count as the same.
            return latLng.latitude == latitude && latLng.longitude == longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
