package com.didi.hawaii.gesture;

import android.content.Context;

import androidx.annotation.DimenRes;

import java.util.HashSet;
import java.util.Set;

/**
 * Two fingers moving sideways together. Starts once both moved horizontally the same way by more
 * than the pixel threshold while the line between them stays within the angle threshold of
 * vertical.
 */
public class TwoFingerShoveDetector extends MultiFingerGestureDetector<TwoFingerShoveDetector.TwoFingerShoveListener> {

    private static final Set<Integer> SUPPORTED_GESTURE_TYPES = new HashSet<>();

    static {
        SUPPORTED_GESTURE_TYPES.add(GestureManager.GESTURE_TYPE_4);
    }

    private float pixelThreshold = GestureDefaults.defaultShoveThreshold;
    private float angleThreshold = GestureDefaults.defaultRotationThreshold;
    private float previousTotalX;
    private float deltaPixelsSinceStart;

    public TwoFingerShoveDetector(Context context, GestureManager manager) {
        super(context, manager);
    }

    @Override
    protected Set<Integer> getGestureTypes() {
        return SUPPORTED_GESTURE_TYPES;
    }

    @Override
    protected boolean updateGesture() {
        // Runs first so that totalDeltaX and the pointer positions already include this event.
        super.updateGesture();
        if (isGestureActive()) {
            // Delta since the last update is the difference of running totals. Totals of 12 then
            // 20 give 8.
            float sinceLast = totalDeltaX - previousTotalX;
            previousTotalX = totalDeltaX;
            // Kept so that onEnd can report the total from the last active update.
            deltaPixelsSinceStart = totalDeltaX;
            return listener != null && listener.onTwoFingerShove(this, sinceLast, deltaPixelsSinceStart);
        }
        // Before the gesture starts, each finger's horizontal travel is measured from where it
        // went down.
        float dx = getPointerPos(0).x - getPointerDown(0).x;
        float dx2 = getPointerPos(1).x - getPointerDown(1).x;
        float angle = Math.abs(getAngle(getCurrentEvent()));
        // Passes when the absolute angle is within angleThreshold of 90. An angle of 80 with a
        // threshold of 15 passes.
        boolean vertical = Math.abs(90f - angle) <= angleThreshold;
        // A positive product means both fingers moved the same way and neither is at zero. Each
        // finger must also pass pixelThreshold on its own.
        if (dx * dx2 > 0 && Math.abs(dx) > pixelThreshold && Math.abs(dx2) > pixelThreshold && vertical
                && isConflicting(GestureManager.GESTURE_TYPE_4)) {
            if (listener.onTwoFingerShoveBegin(this)) {
                beginGesture();
                // Zeroed so that the first active update reports all of totalDeltaX as its
                // since-last delta.
                previousTotalX = 0;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onEnd() {
        super.onEnd();
        listener.onTwoFingerShoveEnd(this, deltaPixelsSinceStart);
    }

    public void setTwoFingerShoveThresholdRes(@DimenRes int pixelThresholdRes) {
        pixelThreshold = context.getResources().getDimension(pixelThresholdRes);
    }

    /**
     * Despite its name, this sets the angle threshold in degrees, not the pixel threshold.
     */
    public void setTwoFingerShoveThreshold(float degrees) {
        angleThreshold = degrees;
    }

    public interface TwoFingerShoveListener {
        boolean onTwoFingerShoveBegin(TwoFingerShoveDetector detector);

        boolean onTwoFingerShove(TwoFingerShoveDetector detector, float deltaPixelsSinceLast, float deltaPixelsSinceStart);

        void onTwoFingerShoveEnd(TwoFingerShoveDetector detector, float deltaPixelsSinceStart);
    }
}
