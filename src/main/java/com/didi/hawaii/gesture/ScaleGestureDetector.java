package com.didi.hawaii.gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * One-finger quick scale: a second tap held and dragged. Dragging down zooms in, up zooms out.
 * GestureManager keeps move events from this detector once a second finger went down, so pinch
 * zoom is the span detector's.
 */
public class ScaleGestureDetector extends BaseGestureDetector<ScaleGestureDetector.ScaleListener> {

    private long lastUpTime = -1;
    private float lastUpX;
    private float lastUpY;
    private boolean quickScale;
    private boolean inProgress;
    private float anchorY;
    private float previousY;
    private float scaleFactor = 1f;

    public ScaleGestureDetector(Context context, GestureManager manager) {
        super(context, manager);
    }

    @Override
    protected boolean handleGesture(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This down is a quick scale when it comes within the timeout and radius of the
                // previous up.
                quickScale = lastUpTime >= 0
                        && event.getEventTime() - lastUpTime <= GestureDefaults.defaultTimeout
                        && Math.abs(event.getX() - lastUpX) <= GestureDefaults.defaultRadius
                        && Math.abs(event.getY() - lastUpY) <= GestureDefaults.defaultRadius;
                anchorY = event.getY();
                previousY = anchorY;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger cancels quick scale and ends a scale in progress.
                quickScale = false;
                if (inProgress) {
                    end();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!quickScale) {
                    return false;
                }
                float y = event.getY();
                if (!inProgress) {
                    // Begins only after a vertical drag past the distance threshold from the down
                    // point, and with type 6 granted.
                    if (Math.abs(y - anchorY) > GestureDefaults.defaultDistanceThreshold
                            && isConflicting(GestureManager.GESTURE_TYPE_6) && listener.onScaleBegin(this)) {
                        inProgress = true;
                        previousY = y;
                        return true;
                    }
                    return false;
                }
                // each pixel moved changes the scale by 1%; down is positive
                scaleFactor = Math.max(0.1f, 1f + (y - previousY) / 100f);
                previousY = y;
                return listener != null && listener.onScale(this);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An up that finished a quick scale stores -1, so the next down cannot chain
                // another one.
                lastUpTime = quickScale ? -1 : event.getEventTime();
                lastUpX = event.getX();
                lastUpY = event.getY();
                quickScale = false;
                if (inProgress) {
                    end();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void end() {
        inProgress = false;
        // Back to 1 so a read after the end reports no change.
        scaleFactor = 1f;
        if (listener != null) {
            listener.onScaleEnd(this);
        }
    }

    public boolean isInProgress() {
        return inProgress;
    }

    /** Scale since the previous move event; above 1 when zooming in. */
    public float getScaleFactor() {
        return scaleFactor;
    }

    public interface ScaleListener {
        boolean onScaleBegin(ScaleGestureDetector detector);

        boolean onScale(ScaleGestureDetector detector);

        void onScaleEnd(ScaleGestureDetector detector);
    }
}
