/*
 * Detects a drag with two or more fingers and reports it through DragCallback. handleGesture keeps
 * each pointer's position in touchPoints by id, then defers to the base class, which drives
 * updateGesture. Before the drag starts, isConflicting adds a geometric check of the first two
 * touch points. Once the drag is active, each update reports how far the centroid moved since the
 * previous update.
 */
package com.didi.hawaii.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@UiThread
public class MultiFingerDragDetector extends MultiFingerGestureDetector<MultiFingerDragDetector.DragCallback> {

    private static final Set<Integer> SUPPORTED_GESTURE_TYPES;
    private static final int MIN_POINTERS = 2;
    private final Map<Integer, TouchPoint> touchPoints = new HashMap<>();
    private boolean justStarted;
    private PointF lastCentroid;
    /**
     * Last centroid step, computed as previous minus new, so positive values mean the centroid
     * moved left or up.
     */
    float deltaX;
    float deltaY;

    /**
     * Zero until set, so without applyThresholds any nonzero coordinate sum passes the distance
     * test.
     */
    private float moveThreshold;

    //可注册的手势类型的常量定义
    static {
        SUPPORTED_GESTURE_TYPES = new HashSet<>();
        SUPPORTED_GESTURE_TYPES.add(GestureManager.GESTURE_TYPE_13);
    }

    @Override
    @NonNull
    protected Set<Integer> getGestureTypes() {
        return SUPPORTED_GESTURE_TYPES;
    }

    public MultiFingerDragDetector(Context context, GestureManager manager) {
        super(context, manager);
    }

    @Override
    protected boolean handleGesture(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
                justStarted = true;
                float x = event.getX(event.getActionIndex());
                float y = event.getY(event.getActionIndex());
                touchPoints.put(event.getPointerId(event.getActionIndex()), new TouchPoint(x, y));
                break;
            case MotionEvent.ACTION_UP:
                touchPoints.clear();
                break;
            case MotionEvent.ACTION_CANCEL:
                touchPoints.clear();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // As on a pointer-down, justStarted makes the next onDrag report (0, 0) rather
                // than a delta across the pointer change.
                justStarted = true;
                touchPoints.remove(event.getPointerId(event.getActionIndex()));
            default:
                break;
        }
        return super.handleGesture(event);
    }

    @Override
    protected boolean updateGesture() {
        super.updateGesture();
        updatePointerPositions();
        if (isGestureActive()) {
            // For example, a lastCentroid of (100, 200) and a new centroid of (90, 210) give
            // deltaX 10 and deltaY -10, and the new centroid becomes the reference.
            PointF newPoint = getCentroid();
            deltaX = lastCentroid.x - newPoint.x;
            deltaY = lastCentroid.y - newPoint.y;
            lastCentroid = newPoint;
            if (justStarted) {
                justStarted =false;
                return listener.onDrag(this, 0, 0);
            }
            return listener.onDrag(this, deltaX, deltaY);
        } else if (isConflicting(GestureManager.GESTURE_TYPE_13)) {
            if (listener.onDragBegin(this)) {
                beginGesture();
                lastCentroid = getCentroid();
                justStarted =false;
                return true;
            }
        }
        return false;
    }

    /**
     * Assumes every id in pointerIds has a touchPoints entry; a missing entry throws
     * NullPointerException.
     */
    private void updatePointerPositions() {
        for (Integer id : pointerIds) {
            touchPoints.get(id).update(getCurrentEvent().getX(getCurrentEvent().findPointerIndex(id)), getCurrentEvent().getY(getCurrentEvent().findPointerIndex(id)));
        }
    }

    /**
     * Allocates size-by-size arrays but fills only row 0 (current) and row 1 (previous) for each
     * point, and tests only the first two points in HashMap iteration order.
     */
    boolean isDragGesture() {
        int size = touchPoints.size();
        if (size < 2) {
            return false;
        }
        float[][] vectorCurrent = new float[size][size];
        float[][] vectorCurrentY = new float[size][size];
        int i = 0;
        for (TouchPoint point : touchPoints.values()) {
            vectorCurrent[0][i] = point.getX();
            vectorCurrentY[0][i] = point.getY();
            vectorCurrent[1][i] = point.getPreviousX();
            vectorCurrentY[1][i] = point.getPreviousY();
            i++;
        }
        // Distances from the view origin, both at the pointers' current positions.
        double firstPointerLength = Math.sqrt(vectorCurrent[0][0] * vectorCurrent[0][0] + vectorCurrentY[0][0] * vectorCurrentY[0][0]);
        double secondPointerLength = Math.sqrt(vectorCurrent[0][1] * vectorCurrent[0][1] + vectorCurrentY[0][1] * vectorCurrentY[0][1]);

        // row 0 is checked while a two-finger gesture is active, row 1 otherwise
        int x = 1;
        if (isTwoFingerConflict()) {
            x = 0;
        }

        float threshold = isTwoFingerConflict() ? 10 : moveThreshold;
        // Compares the coordinate values themselves, not movement: true when both points' x
        // values, or both y values, in the chosen row share a nonzero sign.
        boolean rightDirection = vectorCurrent[x][0] * vectorCurrent[x][1] > 0 || vectorCurrentY[x][0] * vectorCurrentY[x][1] > 0; //方向没变
        // Sums the two coordinates rather than taking their difference; for example, previous x
        // values of 98 and 148 give 246, which is tested against the threshold.
        boolean enoughDeltaDistance = (Math.abs(vectorCurrent[x][0] + vectorCurrent[x][1]) > threshold || Math.abs(vectorCurrentY[x][0] + vectorCurrentY[x][1]) > threshold);
        // acos returns radians, and a point at the origin makes the ratio NaN or infinite, so the
        // test fails. For example, (100, 200) and (150, 220) give a cosine near 0.991 and an angle
        // near 0.136, which passes.
        boolean angleLessThan = Math.acos((vectorCurrent[0][0] * vectorCurrent[0][1] + vectorCurrentY[0][0] * vectorCurrentY[0][1]) / (firstPointerLength * secondPointerLength)) < 1.121997376282069; // angle between the two pointer vectors is small enough
        return rightDirection && enoughDeltaDistance && angleLessThan;
    }

    @Override
    protected boolean isConflicting(int gestureType) {
        return super.isConflicting(gestureType) && isDragGesture();
    }

    @Override
    protected void onBegin() {
        super.onBegin();
    }

    @Override
    protected void onEnd() {
        super.onEnd();
        listener.onDragEnd(this, totalDeltaX, totalDeltaY);
    }

    public float getMoveThreshold() {
        return moveThreshold;
    }

    public void setMoveThreshold(float threshold) {
        moveThreshold = threshold;
    }

    public void setMoveThresholdRes(@DimenRes int threshold) {
        setMoveThreshold(context.getResources().getDimension(threshold));
    }

    public float getDeltaX() {
        return deltaX;
    }

    public float getDeltaY() {
        return deltaY;
    }

    public TouchPoint getTouchPoint(int index) {
        if (isGestureActive() && index >= 0 && index < getPointerCount()) {
            return touchPoints.get(pointerIds.get(index));
        }
        return null;
    }

    @Override
    protected int getRequiredPointerCount() {
        return MIN_POINTERS;
    }
    /**
     * onDrag receives the per-update deltaX and deltaY, or zeros on the first update; onDragEnd
     * receives the inherited totals.
     */
    public interface DragCallback {
        boolean onDragBegin(MultiFingerDragDetector detector);
        boolean onDrag(MultiFingerDragDetector detector, float totalX, float totalY);
        void onDragEnd(MultiFingerDragDetector detector, float totalX, float totalY);
    }

    /**
     * Accepts every drag start and otherwise does nothing; the false from onDrag becomes
     * updateGesture's result.
     */
    public static class SimpleDragCallback implements  DragCallback {
        @Override
        public boolean onDragBegin(MultiFingerDragDetector detector) {
            return true;
        }

        @Override
        public boolean onDrag(MultiFingerDragDetector detector, float totalX, float totalY) {
            return false;
        }

        @Override
        public void onDragEnd(MultiFingerDragDetector detector, float totalX, float totalY) {

        }
    }
}
