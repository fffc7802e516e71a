package com.didi.hawaii.gesture;

import android.view.MotionEvent;

/**
 * The latest touch state for gesture data collection: the action name and the span between the
 * first two pointers (0 with one pointer).
 */
public class GestureStateInfo {

    private String name = "none";
    private float value;

    /**
     * Each event overwrites both the name and the value.
     */
    public void update(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                name = "down";
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                name = "pointer_down";
                break;
            case MotionEvent.ACTION_MOVE:
                name = "move";
                break;
            case MotionEvent.ACTION_POINTER_UP:
                name = "pointer_up";
                break;
            case MotionEvent.ACTION_UP:
                name = "up";
                break;
            case MotionEvent.ACTION_CANCEL:
                name = "cancel";
                break;
            // Actions not listed above are recorded as "other".
            default:
                name = "other";
        }
        // Pointer indexes 0 and 1 are used, not ids. A pointer offset of 3 and 4 gives 5.
        if (event.getPointerCount() > 1) {
            float dx = event.getX(1) - event.getX(0);
            float dy = event.getY(1) - event.getY(0);
            value = (float) Math.sqrt(dx * dx + dy * dy);
        } else {
            value = 0f;
        }
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }
}
