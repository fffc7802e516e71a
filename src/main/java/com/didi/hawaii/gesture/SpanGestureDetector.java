package com.didi.hawaii.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.annotation.DimenRes;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Two-finger span: a pinch that starts once the distance between the fingers changed by more
 * than the span threshold, and a multi-finger tap when all fingers lift quickly without moving.
 */
public class SpanGestureDetector extends SpanThresholdGestureDetector<SpanGestureDetector.SpanListener> {

    private static final Set<Integer> SUPPORTED_GESTURE_TYPES = new HashSet<>();

    static {
        SUPPORTED_GESTURE_TYPES.add(GestureManager.GESTURE_TYPE_1);
        SUPPORTED_GESTURE_TYPES.add(GestureManager.GESTURE_TYPE_5);
    }

    private float startSpan;
    private float previousSpan;
    private float currentSpan;
    private float multiTapMovementThreshold = GestureDefaults.defaultDistanceThreshold;
    private long multiTapTimeout = GestureDefaults.defaultTapTimeout;
    private long downTime;
    private int maxPointers;
    private boolean moved;
    private final Map<Integer, PointF> downPoints = new HashMap<>();

    public SpanGestureDetector(Context context, GestureManager manager) {
        super(context, manager);
    }

    @Override
    protected Set<Integer> getGestureTypes() {
        return SUPPORTED_GESTURE_TYPES;
    }

    @Override
    protected boolean handleGesture(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downTime = event.getEventTime();
                // The largest number of pointers down at once in this touch stream.
                maxPointers = 1;
                moved = false;
                downPoints.clear();
                downPoints.put(event.getPointerId(0), new PointF(event.getX(0), event.getY(0)));
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                maxPointers = Math.max(maxPointers, event.getPointerCount());
                // 0 makes the next move take the span as the new start, so a finger joining never
                // starts a pinch by itself.
                startSpan = 0;
                int index = event.getActionIndex();
                downPoints.put(event.getPointerId(index), new PointF(event.getX(index), event.getY(index)));
                break;
            case MotionEvent.ACTION_MOVE:
                // moved latches: the loop stops once it is true and it stays true until the next
                // down. Pointers with no recorded down point do not count.
                for (int i = 0; i < event.getPointerCount() && !moved; i++) {
                    PointF down = downPoints.get(event.getPointerId(i));
                    moved = down != null && (Math.abs(event.getX(i) - down.x) > multiTapMovementThreshold
                            || Math.abs(event.getY(i) - down.y) > multiTapMovementThreshold);
                }
                break;
            case MotionEvent.ACTION_UP: {
                // Read before super handles the up, because super ends the gesture and clears the
                // active flag.
                boolean tap = maxPointers > 1 && !moved && !isGestureActive()
                        && event.getEventTime() - downTime <= multiTapTimeout;
                boolean handled = super.handleGesture(event);
                // The tap is reported only with a listener and type 5 granted; otherwise super's
                // result is returned.
                if (tap && listener != null && isConflicting(GestureManager.GESTURE_TYPE_5)) {
                    return listener.onMultiFingerTap(this, maxPointers);
                }
                return handled;
            }
            default:
                break;
        }
        return super.handleGesture(event);
    }

    @Override
    protected boolean updateGesture() {
        super.updateGesture();
        float span = getSpan(getCurrentEvent());
        // 0 marks no start span; this move's span becomes both start and current.
        if (startSpan == 0) {
            startSpan = span;
            currentSpan = span;
        }
        previousSpan = currentSpan;
        currentSpan = span;
        if (isGestureActive()) {
            return listener != null && listener.onSpan(this);
        } else if (Math.abs(span - startSpan) > getSpanThreshold() && isConflicting(GestureManager.GESTURE_TYPE_1)) {
            if (listener.onSpanBegin(this)) {
                beginGesture();
                // Equal spans make the first scale factor after the begin exactly 1.
                previousSpan = span;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onEnd() {
        super.onEnd();
        listener.onSpanEnd(this);
        // Cleared so the next gesture measures from a fresh start span.
        startSpan = 0;
    }

    /** Ratio of the current span to the one of the previous event; above 1 when spreading. */
    public float getScaleFactor() {
        // A span going from 200 to 220 gives 1.1. A previous span of 0 or less gives 1.
        return previousSpan <= 0 ? 1f : currentSpan / previousSpan;
    }

    public float getCurrentSpan() {
        return currentSpan;
    }

    public float getStartSpan() {
        return startSpan;
    }

    public void setMultiTapMovementThreshold(float threshold) {
        this.multiTapMovementThreshold = threshold;
    }

    public void setMultiTapMovementThresholdRes(@DimenRes int thresholdRes) {
        setMultiTapMovementThreshold(context.getResources().getDimension(thresholdRes));
    }

    public void setMultiTapTimeout(long timeout) {
        this.multiTapTimeout = timeout;
    }

    public long getMultiTapTimeout() {
        return multiTapTimeout;
    }

    public interface SpanListener {
        boolean onSpanBegin(SpanGestureDetector detector);

        boolean onSpan(SpanGestureDetector detector);

        void onSpanEnd(SpanGestureDetector detector);

        boolean onMultiFingerTap(SpanGestureDetector detector, int pointerCount);
    }
}
