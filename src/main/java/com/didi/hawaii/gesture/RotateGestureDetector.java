package com.didi.hawaii.gesture;

import android.content.Context;
import android.view.MotionEvent;

import java.util.HashSet;
import java.util.Set;

/**
 * Two-finger rotation; starts once the line between the fingers turned by more than the
 * rotation threshold (degrees).
 */
public class RotateGestureDetector extends MultiFingerGestureDetector<RotateGestureDetector.RotateListener> {

    private static final Set<Integer> SUPPORTED_GESTURE_TYPES = new HashSet<>();

    static {
        SUPPORTED_GESTURE_TYPES.add(GestureManager.GESTURE_TYPE_2);
    }

    private float rotationThreshold = GestureDefaults.defaultRotationThreshold;
    /**
     * NaN means no reference angle yet; the next move sets one.
     */
    private float startAngle = Float.NaN;
    private float previousAngle;
    private float deltaSinceLast;
    private float deltaSinceStart;

    public RotateGestureDetector(Context context, GestureManager manager) {
        super(context, manager);
    }

    @Override
    protected Set<Integer> getGestureTypes() {
        return SUPPORTED_GESTURE_TYPES;
    }

    @Override
    protected boolean handleGesture(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN
                || action == MotionEvent.ACTION_POINTER_UP) {
            // the fingers' line changes with the pointers; measure from the next move
            startAngle = Float.NaN;
        }
        return super.handleGesture(event);
    }

    @Override
    protected boolean updateGesture() {
        super.updateGesture();
        float angle = getAngle(getCurrentEvent());
        // The first move after a reset takes the current angle as the start, so both deltas are 0
        // on that move.
        if (Float.isNaN(startAngle)) {
            startAngle = angle;
            previousAngle = angle;
        }
        // Wrapped, so turning from 170 to -170 counts as 20, not -340.
        deltaSinceLast = normalize(angle - previousAngle);
        deltaSinceStart = normalize(angle - startAngle);
        previousAngle = angle;
        if (isGestureActive()) {
            return listener != null && listener.onRotate(this, deltaSinceLast, deltaSinceStart);
        } else if (Math.abs(deltaSinceStart) > rotationThreshold && isConflicting(GestureManager.GESTURE_TYPE_2)) {
            if (listener.onRotateBegin(this)) {
                beginGesture();
                return true;
            }
        }
        return false;
    }

    /**
     * Brings a difference into -180 to 180, e.g. 350 becomes -10.
     */
    private static float normalize(float degrees) {
        while (degrees > 180f) {
            degrees -= 360f;
        }
        while (degrees < -180f) {
            degrees += 360f;
        }
        return degrees;
    }

    @Override
    protected void onEnd() {
        super.onEnd();
        listener.onRotateEnd(this, deltaSinceStart);
        startAngle = Float.NaN;
    }

    @Override
    protected void endGesture() {
        super.endGesture();
        // Reset here as well because onEnd runs only when a listener is set.
        startAngle = Float.NaN;
    }

    public float getRotationThreshold() {
        return rotationThreshold;
    }

    public void setRotationThreshold(float rotationThreshold) {
        this.rotationThreshold = rotationThreshold;
    }

    public float getDeltaSinceLast() {
        return deltaSinceLast;
    }

    public float getDeltaSinceStart() {
        return deltaSinceStart;
    }

    public interface RotateListener {
        boolean onRotateBegin(RotateGestureDetector detector);

        boolean onRotate(RotateGestureDetector detector, float rotationDegreesSinceLast, float rotationDegreesSinceFirst);

        void onRotateEnd(RotateGestureDetector detector, float rotationDegreesSinceFirst);
    }
}
