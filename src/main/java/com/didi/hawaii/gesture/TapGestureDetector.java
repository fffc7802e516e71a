package com.didi.hawaii.gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Single-finger taps: a tap is a down and up within the tap timeout and slop; a second tap within
 * the double-tap timeout and radius of the first is a double tap.
 */
public class TapGestureDetector extends BaseGestureDetector<TapGestureDetector.TapListener> {

    private float tapSlop = GestureDefaults.defaultSlop;
    private float downX;
    private float downY;
    private boolean moved;
    private long lastTapTime = -1;
    private float lastTapX;
    private float lastTapY;

    public TapGestureDetector(Context context, GestureManager manager) {
        super(context, manager);
    }

    @Override
    protected boolean handleGesture(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // moved latches until the next down.
                if (Math.abs(event.getX() - downX) > tapSlop || Math.abs(event.getY() - downY) > tapSlop) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Not a tap if the finger moved past the slop, several fingers were down, the
                // event ran past the timeout, or type 0 is not granted.
                if (moved || multiTouch || getEventDuration() > GestureDefaults.defaultTimeout
                        || !isConflicting(GestureManager.GESTURE_TYPE_0)) {
                    return false;
                }
                long now = event.getEventTime();
                // Compares this down point with the previous tap's down point, and this up time
                // with the previous tap's up time.
                boolean doubleTap = lastTapTime >= 0 && now - lastTapTime <= GestureDefaults.defaultTimeout
                        && Math.abs(downX - lastTapX) <= GestureDefaults.defaultRadius
                        && Math.abs(downY - lastTapY) <= GestureDefaults.defaultRadius;
                if (doubleTap) {
                    // Cleared so a third tap starts over as a single tap.
                    lastTapTime = -1;
                    return listener.onDoubleTap(event.getX(), event.getY());
                }
                lastTapTime = now;
                lastTapX = downX;
                lastTapY = downY;
                return listener.onSingleTap(event.getX(), event.getY());
            default:
                break;
        }
        return false;
    }

    public float getTapSlop() {
        return tapSlop;
    }

    public void setTapSlop(float tapSlop) {
        this.tapSlop = tapSlop;
    }

    public interface TapListener {
        boolean onSingleTap(float x, float y);

        boolean onDoubleTap(float x, float y);
    }
}
