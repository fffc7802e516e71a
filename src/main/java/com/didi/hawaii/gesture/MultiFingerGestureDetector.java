package com.didi.hawaii.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A gesture of several pointers. Keeps the ids of the pointers down, starts the gesture when a
 * subclass accepts it in {@link #updateGesture()} and ends it when too few pointers remain.
 */
public abstract class MultiFingerGestureDetector<L> extends BaseGestureDetector<L> {

    /** Ids of the pointers down, in the order they went down. */
    protected final List<Integer> pointerIds = new ArrayList<>();
    /**
     * Set only by beginGesture and cleared only by endGesture; the totals are kept only while it
     * is set.
     */
    private boolean gestureActive;
    /**
     * The point the totals are measured from. It is rebased whenever a pointer joins or leaves, so
     * the totals do not jump.
     */
    private PointF beginCentroid;
    /** Centroid movement since the gesture began, old minus new. */
    protected float totalDeltaX;
    protected float totalDeltaY;

    public MultiFingerGestureDetector(Context context, GestureManager manager) {
        super(context, manager);
    }

    /** The gesture types (GestureManager.GESTURE_TYPE_*) this detector handles. */
    protected abstract Set<Integer> getGestureTypes();

    /** The gesture types this detector holds while active, matched against the pointer groups. */
    public Set<Integer> getPointerIds() {
        return getGestureTypes();
    }

    protected int getRequiredPointerCount() {
        return 2;
    }

    @Override
    protected boolean handleGesture(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new stream starts from an empty list, so ids from an earlier stream that got
                // no UP are not counted.
                pointerIds.clear();
                // A DOWN while still active ends the old gesture before the new stream begins.
                if (gestureActive) {
                    endGesture();
                }
                pointerIds.add(event.getPointerId(0));
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                int id = event.getPointerId(event.getActionIndex());
                // The contains check keeps an id from being listed twice, which would skew the
                // centroid and the pointer count.
                if (!pointerIds.contains(id)) {
                    pointerIds.add(id);
                }
                if (gestureActive) {
                    // the centroid jumps when a pointer joins; measure from here
                    beginCentroid = subtractTotals(getCentroid());
                }
            }
            break;
            case MotionEvent.ACTION_POINTER_UP: {
                pointerIds.remove(Integer.valueOf(event.getPointerId(event.getActionIndex())));
                // With the default of 2 required, going from 3 pointers to 2 keeps the gesture and
                // rebases; going from 2 to 1 ends it.
                if (gestureActive && pointerIds.size() < getRequiredPointerCount()) {
                    endGesture();
                } else if (gestureActive) {
                    // the centroid jumps when a pointer leaves; measure from here
                    beginCentroid = subtractTotals(getCentroid());
                }
            }
            break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pointerIds.clear();
                if (gestureActive) {
                    endGesture();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves with fewer pointers than required never reach updateGesture, so they can
                // neither begin nor advance a gesture.
                if (pointerIds.size() >= getRequiredPointerCount()) {
                    return updateGesture();
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * This adds the totals, so a later begin minus centroid still equals the old total. For
     * example, with a total of 10 and the centroid jumping to 50, begin becomes 60; a move to 45
     * then gives a total of 15.
     */
    private PointF subtractTotals(PointF centroid) {
        return new PointF(centroid.x + totalDeltaX, centroid.y + totalDeltaY);
    }

    /**
     * Called on each move with enough pointers down. Subclasses begin or continue their gesture
     * here; this base keeps the totals.
     */
    protected boolean updateGesture() {
        // beginCentroid is null until the first beginGesture, so the totals stay at 0 until then.
        if (gestureActive && beginCentroid != null) {
            PointF centroid = getCentroid();
            totalDeltaX = beginCentroid.x - centroid.x;
            totalDeltaY = beginCentroid.y - centroid.y;
        }
        return false;
    }

    protected void beginGesture() {
        gestureActive = true;
        // getCentroid reads the current event, so beginGesture must run while an event is being
        // handled.
        beginCentroid = getCentroid();
        totalDeltaX = 0;
        totalDeltaY = 0;
        onBegin();
    }

    protected void endGesture() {
        gestureActive = false;
        // onEnd runs only with a listener set, while onBegin always runs.
        if (listener != null) {
            onEnd();
        }
    }

    protected void onBegin() {
    }

    protected void onEnd() {
    }

    public boolean isGestureActive() {
        return gestureActive;
    }

    public int getPointerCount() {
        return pointerIds.size();
    }

    /** Average position of the pointers down in the current event. */
    public PointF getCentroid() {
        MotionEvent event = getCurrentEvent();
        float x = 0;
        float y = 0;
        int n = 0;
        if (event != null) {
            for (Integer id : pointerIds) {
                // An id missing from this event gives -1 and is skipped, so it is not counted as
                // being at (0,0).
                int index = event.findPointerIndex(id);
                if (index >= 0) {
                    x += event.getX(index);
                    y += event.getY(index);
                    n++;
                }
            }
        }
        // With no pointers found the centroid is (0,0), not NaN.
        return n == 0 ? new PointF() : new PointF(x / n, y / n);
    }

    /** Distance between the first two pointers down, 0 with fewer. */
    protected float getSpan(MotionEvent event) {
        if (event == null || pointerIds.size() < 2) {
            return 0f;
        }
        // The first two ids in down order are used, not event indices 0 and 1.
        int a = event.findPointerIndex(pointerIds.get(0));
        int b = event.findPointerIndex(pointerIds.get(1));
        if (a < 0 || b < 0) {
            return 0f;
        }
        float dx = event.getX(b) - event.getX(a);
        float dy = event.getY(b) - event.getY(a);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** Angle in degrees of the line from the first to the second pointer, 0 with fewer. */
    protected float getAngle(MotionEvent event) {
        if (event == null || pointerIds.size() < 2) {
            return 0f;
        }
        int a = event.findPointerIndex(pointerIds.get(0));
        int b = event.findPointerIndex(pointerIds.get(1));
        if (a < 0 || b < 0) {
            return 0f;
        }
        // atan2 gives -180 to 180 degrees; since screen y grows downward, positive angles turn
        // clockwise.
        return (float) Math.toDegrees(Math.atan2(event.getY(b) - event.getY(a), event.getX(b) - event.getX(a)));
    }
}
