/*
 * Linear interpolation between two points on raw latitude and longitude.
 */
package com.didi.hawiinav.camera;

import com.didi.map.outer.model.LatLng;

public final class LatLngInterpolator {
    /**
     * 根据fraction值来计算当前的经纬度
     * */
    public LatLng interpolate(float fraction, LatLng from, LatLng to) {
        double latDif = to.latitude - from.latitude, lngDif = to.longitude - from.longitude;
        double startLat = from.latitude, startLng = from.longitude;
        // fraction 0 gives from and 1 gives to; from (30,120) to (32,121) at 0.5 gives (31,120.5),
        // and fractions outside 0..1 extrapolate.
        return new LatLng(startLat + latDif * fraction, startLng + lngDif * fraction);
    }
}
