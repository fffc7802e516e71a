/*
 * Turns an animated PointF offset into per-frame steps: each call returns how far the point moved
 * since the previous call, not its absolute position, for code that applies relative moves.
 */
package com.didi.hawaii.mapsdkv2.common.evaluator;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

import androidx.annotation.NonNull;

public class PointFDeltaEvaluator implements TypeEvaluator {

    @NonNull
    private PointF previous = new PointF();
    private PointF result;

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolateDelta(fraction, (PointF) startValue, (PointF) endValue);
    }

    public PointF interpolateDelta(float factor, PointF start, PointF end) {
        float currentX = (end.x - start.x) * factor;
        float currentY = (end.y - start.y) * factor;
        // Example: start (0,0), end (100,0); fraction 0.3 gives x 30, then fraction 0.5 gives 50 -
        // 30 = 20.
        float x = currentX - previous.x;
        float y = currentY - previous.y;

        if (result != null) {
            result.set(x, y);
        } else {
            result = new PointF(x, y);
        }
        // For a fresh instance, the deltas summed over a run equal (end - start) times the last
        // fraction.
        previous.set(currentX, currentY);
        return result;
    }

}
