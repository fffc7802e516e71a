package com.didi.hawaii.gesture;

import android.content.Context;

import androidx.annotation.DimenRes;

/**
 * A multi-finger gesture that starts only when the span between the fingers has changed by more
 * than a threshold.
 */
public abstract class SpanThresholdGestureDetector<L> extends MultiFingerGestureDetector<L> {

    /**
     * Compared with the absolute span change since the start, in pixels.
     */
    private float spanThreshold = GestureDefaults.defaultSpanThreshold;

    public SpanThresholdGestureDetector(Context context, GestureManager manager) {
        super(context, manager);
    }

    public float getSpanThreshold() {
        return spanThreshold;
    }

    public void setSpanThreshold(float spanThreshold) {
        this.spanThreshold = spanThreshold;
    }

    /**
     * getDimension returns the resource in pixels for the current screen density.
     */
    public void setSpanThresholdRes(@DimenRes int spanThresholdRes) {
        setSpanThreshold(context.getResources().getDimension(spanThresholdRes));
    }
}
