/*
 * Linearly interpolates latitude and longitude for a property animator, blending each coordinate
 * on its own from current to target.
 */
package com.didi.hawaii.mapsdkv2.common.evaluator;

import android.animation.TypeEvaluator;

import com.didi.hawaii.mapsdkv2.jni.NativeMath;
import com.didi.map.outer.model.LatLng;

public class LatLngEvaluator implements TypeEvaluator {

    /**
     * Created on the first call and then mutated in place, so a LatLng returned earlier changes on
     * the next call; callers must copy it to keep a frame's value.
     */
    private LatLng latLng;

    @Override
    public Object evaluate(float factor, Object startValue, Object endValue) {
        return interpolate(factor, (LatLng) startValue, (LatLng) endValue);
    }

    public LatLng interpolate(float fraction, LatLng currLatLng, LatLng targetLatLng) {
        double longitude = NativeMath.lerp(currLatLng.longitude, targetLatLng.longitude, fraction);
        double latitude = NativeMath.lerp(currLatLng.latitude, targetLatLng.latitude, fraction);
        if (latLng != null) {
            latLng.longitude = longitude;
            latLng.latitude = latitude;
        } else {
            latLng = new LatLng(latitude, longitude);
        }
        return latLng;
    }
}
