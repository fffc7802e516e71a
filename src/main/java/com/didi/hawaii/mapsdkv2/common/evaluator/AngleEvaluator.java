/*
 * Interpolates rotation angles in degrees for property animators, turning the shorter way round
 * the circle, so a turn from 350 to 10 goes forward 20 degrees instead of back 340.
 */
package com.didi.hawaii.mapsdkv2.common.evaluator;

import android.animation.TypeEvaluator;

public class AngleEvaluator implements TypeEvaluator {

    public static final AngleEvaluator instance = new AngleEvaluator();

    @Override
    public Object evaluate(float factor, Object start, Object end) {
        return interpolate(factor, (Number) start, (Number) end);
    }

    private AngleEvaluator() {
    }

    public Float interpolate(float factor, Number start, Number end) {
        final float startValue = start.floatValue();
        float endValue = end.floatValue() - startValue;
        if (endValue > 180f) {
            endValue -= 360f;
        } else if (endValue < -180f) {
            endValue += 360f;
        }
        // The remainder keeps the sign of the sum: start -170, end 170 gives delta 340, cut to
        // -20, so factor 0.5 yields -180.
        return (startValue + factor * endValue) % 360f;
    }
}
