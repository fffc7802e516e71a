package com.didi.hawaii.gesture;

import android.content.Context;

import androidx.annotation.DimenRes;

import java.util.HashSet;
import java.util.Set;

/**
 * Two fingers moving up or down together (tilt). Starts once the centroid moved vertically by
 * more than the pixel threshold while the line between the fingers stays within the angle
 * threshold of horizontal and the fingers stay within the y threshold of each other.
 */
public class ShoveGestureDetector extends MultiFingerGestureDetector<ShoveGestureDetector.ShoveListener> {

    private static final Set<Integer> SUPPORTED_GESTURE_TYPES = new HashSet<>();

    static {
        SUPPORTED_GESTURE_TYPES.add(GestureManager.GESTURE_TYPE_3);
    }

    private float pixelThreshold = GestureDefaults.defaultShoveThreshold;
    /**
     * The angle limit defaults to the rotation threshold, in degrees.
     */
    private float shoveThreshold = GestureDefaults.defaultRotationThreshold;
    /**
     * No limit on the fingers' vertical gap until a resource sets one.
     */
    private float shoveYThreshold = Float.MAX_VALUE;
    private float deltaPixelsSinceLast;
    private float deltaPixelsSinceStart;
    private float previousTotalY;

    public ShoveGestureDetector(Context context, GestureManager manager) {
        super(context, manager);
    }

    @Override
    protected Set<Integer> getGestureTypes() {
        return SUPPORTED_GESTURE_TYPES;
    }

    @Override
    protected boolean updateGesture() {
        super.updateGesture();
        if (isGestureActive()) {
            // totalDeltaY is old minus new: moving the fingers up gives a positive value
            deltaPixelsSinceLast = totalDeltaY - previousTotalY;
            previousTotalY = totalDeltaY;
            // Equal to the total because beginGesture zeroed the totals.
            deltaPixelsSinceStart = totalDeltaY;
            return listener != null && listener.onShove(this, deltaPixelsSinceLast, deltaPixelsSinceStart);
        }
        // Before the start, each of the first two pointers is measured from its own down point.
        float dy = getPointerPos(0).y - getPointerDown(0).y;
        float dy2 = getPointerPos(1).y - getPointerDown(1).y;
        // Both must move the same way; a zero move on either finger fails this.
        boolean sameDirection = dy * dy2 > 0;
        // E.g. with a threshold of 10, moves of 12 and 15 both up pass.
        if (sameDirection && Math.abs(dy) > pixelThreshold && Math.abs(dy2) > pixelThreshold
                && isHorizontal() && isConflicting(GestureManager.GESTURE_TYPE_3)) {
            if (listener.onShoveBegin(this)) {
                beginGesture();
                // Zeroed so the first per-move delta counts from the begin point.
                previousTotalY = 0;
                return true;
            }
        }
        return false;
    }

    private boolean isHorizontal() {
        float angle = Math.abs(getAngle(getCurrentEvent()));
        // Folds the angle about the vertical, so 170° is 10° from horizontal.
        float fromHorizontal = Math.min(angle, 180f - angle);
        float yGap = Math.abs(getPointerPos(0).y - getPointerPos(1).y);
        return fromHorizontal <= shoveThreshold && yGap <= shoveYThreshold;
    }

    @Override
    protected void onEnd() {
        super.onEnd();
        listener.onShoveEnd(this, deltaPixelsSinceStart);
    }

    public void setShoveThresholdRes(@DimenRes int pixelThresholdRes) {
        pixelThreshold = context.getResources().getDimension(pixelThresholdRes);
    }

    public float getPixelThreshold() {
        return pixelThreshold;
    }

    /** Maximum angle in degrees between the fingers' line and the horizontal. */
    public void setShoveThreshold(float degrees) {
        shoveThreshold = degrees;
    }

    public void setShoveYThresholdRes(@DimenRes int yThresholdRes) {
        shoveYThreshold = context.getResources().getDimension(yThresholdRes);
    }

    public interface ShoveListener {
        boolean onShoveBegin(ShoveGestureDetector detector);

        boolean onShove(ShoveGestureDetector detector, float deltaPixelsSinceLast, float deltaPixelsSinceStart);

        void onShoveEnd(ShoveGestureDetector detector, float deltaPixelsSinceStart);
    }
}
