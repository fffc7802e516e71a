/*
 * Linearly interpolates a PointF between start and end for property animators, writing into one
 * PointF that it keeps and returns on every call. Each call overwrites the previous result, so
 * callers copy it if a frame's value must be kept.
 */
package com.didi.hawaii.mapsdkv2.common.evaluator;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

import com.didi.hawaii.mapsdkv2.jni.NativeMath;

public class PointFEvaluator implements TypeEvaluator {

    private PointF point;

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (PointF) startValue, (PointF) endValue);
    }

    public PointF interpolate(float factor, PointF start, PointF end) {
        float x = NativeMath.lerp(start.x, end.x, factor);
        float y = NativeMath.lerp(start.y, end.y, factor);
        if (point != null) {
            point.set(x, y);
        } else {
            point = new PointF(x, y);
        }
        return point;
    }

}
