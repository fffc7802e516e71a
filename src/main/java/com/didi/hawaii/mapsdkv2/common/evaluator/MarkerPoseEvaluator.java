/*
 * Animates a marker pose by blending position, scale, rotation and alpha between two poses, with
 * position handled by a LatLngEvaluator and rotation by the shared AngleEvaluator so turns take
 * the short way. With skipInterpolation set, position and rotation jump to the end pose while
 * scale and alpha still blend. The result is one reused MarkerPose, so each call overwrites the
 * object returned by the call before.
 */
package com.didi.hawaii.mapsdkv2.common.evaluator;

import android.animation.TypeEvaluator;

import com.didi.hawaii.mapsdkv2.core.MarkerPose;
import com.didi.hawaii.mapsdkv2.jni.NativeMath;
import com.didi.map.outer.model.LatLng;

public final class MarkerPoseEvaluator implements TypeEvaluator {

    private final LatLngEvaluator latLngEvaluator = new LatLngEvaluator();
    private final AngleEvaluator angleEvaluator = AngleEvaluator.instance;
    private MarkerPose pose;
    /**
     * When true, position and rotation come straight from the end pose at every fraction.
     */
    private boolean skipInterpolation = false;

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (MarkerPose) startValue, (MarkerPose) endValue);
    }

    public MarkerPoseEvaluator() {
    }

    public MarkerPoseEvaluator(boolean skipInterpolation) {
        this.skipInterpolation = skipInterpolation;
    }

    public MarkerPose interpolate(float factor, MarkerPose start, MarkerPose end) {
        LatLng latLng = end.getPosition();
        if (!skipInterpolation) {
            latLng = latLngEvaluator.interpolate(factor, start.getPosition(), end.getPosition());
        }
        // Scale and alpha are blended whether or not skipInterpolation is set.
        float scale = NativeMath.lerp(start.getScale(), end.getScale(), factor);
        float rotation = end.getRotation();
        if (!skipInterpolation) {
            rotation = angleEvaluator.interpolate(factor,
                                                  start.getRotation(),
                                                  end.getRotation());
        }
        float alpha = NativeMath.lerp(start.getAlpha(), end.getAlpha(), factor);

        if (pose != null) {
            pose.set(latLng, scale, rotation, alpha);
        } else {
            pose = new MarkerPose(latLng, scale, rotation, alpha);
        }
        return pose;
    }

}
