/*
 * Common base for the gesture detectors fed by GestureManager. Each MotionEvent first updates
 * shared pointer state: the multi-touch flag, the down and current positions of the first two
 * pointers, copies of the current and previous events, and the time since the down. The event then
 * goes to the subclass's handleGesture. Through the manager, a detector can inspect its siblings
 * to see whether an active multi-finger gesture already holds the relevant pointers, and a
 * listener must be set before conflict checks can pass.
 */
package com.didi.hawaii.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.util.Pair;
import android.view.MotionEvent;

import androidx.annotation.UiThread;

import java.util.Set;

@UiThread
public abstract class BaseGestureDetector<L> {
    private static final int ACTION_MASK = 0xff;
    private static final int ACTION_POINTER_UP = 6;

    private static final int ACTION_POINTER_DOWN = 5;
    protected L listener;

    protected final Context context;
    private final GestureManager manager;
    private MotionEvent currentEvent;
    private MotionEvent previousEvent;
    private long eventDuration;
    protected boolean multiTouch;
    protected boolean pointerReleased;
    private PointF firstPointerPos = new PointF();
    private PointF secondPointerPos = new PointF();
    private PointF firstPointerDown = new PointF();
    private PointF secondPointerDown = new PointF();

    private boolean enabled = true;

    abstract protected boolean handleGesture(MotionEvent event);

    public BaseGestureDetector(Context context, GestureManager manager) {
        this.context = context;
        this.manager = manager;
    }

    protected boolean handleEvent(MotionEvent event) {
        return processEvent(event);
    }

    private boolean processEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        final int pointerCount = event.getPointerCount();

        final int action = event.getAction();

        switch (action & ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                multiTouch = false;
                break;
            // Records pointer indices 0 and 1, whichever pointer triggered the action, and
            // restarts position tracking by clearing pointerReleased.
            case ACTION_POINTER_DOWN: {
                firstPointerDown.set(event.getX(0), event.getY(0));
                if (pointerCount > 1) {
                    secondPointerDown.set(event.getX(1), event.getY(1));
                }
                multiTouch = true;
                pointerReleased = false;
            } break;
            case MotionEvent.ACTION_MOVE: {
                // Positions freeze once any pointer has lifted and resume only after the next
                // pointer-down sets pointerReleased back to false.
                if (multiTouch && !pointerReleased) {
                    firstPointerPos.set(event.getX(0), event.getY(0));
                    if (pointerCount > 1) {
                        secondPointerPos.set(event.getX(1), event.getY(1));
                    }
                }
            } break;
            case ACTION_POINTER_UP: {
                if(!pointerReleased) {
                    pointerReleased = true;
                }
            } break;
        }

        // The detector keeps its own obtained copies instead of references to the passed event;
        // the older copy is recycled first, so at most two copies are held at once.
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        if (currentEvent != null) {
            previousEvent = MotionEvent.obtain(currentEvent);
            currentEvent.recycle();
            currentEvent = null;
        }

        currentEvent = MotionEvent.obtain(event);

        // Milliseconds since the gesture's ACTION_DOWN; for example, an eventTime of 1450 and a
        // downTime of 1200 give 250.
        eventDuration = currentEvent.getEventTime() - currentEvent.getDownTime();

        return handleGesture(event);
    }

    /**
     * Despite the name, true means this detector may start. It needs a listener and the enabled
     * state, and it fails when any active multi-finger detector, this one included, holds a
     * pointer id equal to a member of a group that contains gestureType. With no groups, only the
     * listener and enabled state are checked.
     */
    protected boolean isConflicting(int gestureType) {
        if (listener != null && enabled) {
            for (Set<Integer> pointerGroup : manager.getPointerGroups()) {
                if (pointerGroup.contains(gestureType)) {
                    for (Integer pointer : pointerGroup) {
                        for (BaseGestureDetector detector : manager.getGestureDetectors()) {
                            if (detector instanceof MultiFingerGestureDetector) {
                                Set<Integer> ids = ((MultiFingerGestureDetector) detector).getPointerIds();
                                MultiFingerGestureDetector multiDetector = (MultiFingerGestureDetector) detector;
                                if (ids.contains(pointer) && multiDetector.isGestureActive()) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * True when any active multi-finger detector tracks pointer id 1 or 2.
     */
    protected boolean isTwoFingerConflict() {
        for (BaseGestureDetector detector : manager.getGestureDetectors()) {
            if (detector instanceof MultiFingerGestureDetector) {
                Set<Integer> ids = ((MultiFingerGestureDetector) detector).getPointerIds();
                MultiFingerGestureDetector multiDetector = (MultiFingerGestureDetector) detector;
                if ((ids.contains(1) || ids.contains(2)) && multiDetector.isGestureActive()) {
                    return true;
                }
            }
        }
        return false;
    }

    protected void setListener(L listener) {
        this.listener = listener;
    }

    protected void clearListener() {
        this.listener = null;
    }


    public long getEventDuration() {
        return eventDuration;
    }

    /**
     * The returned event is recycled during the next processEvent call, so it must not be kept
     * beyond the current event.
     */
    public MotionEvent getCurrentEvent() {
        return currentEvent;
    }

    /**
     * Any index other than 0 returns the second slot; the returned PointF is the live field, so a
     * caller that mutates it changes detector state.
     */
    public PointF getPointerDown(int index) {
        return index == 0 ? firstPointerDown : secondPointerDown;
    }

    public PointF getPointerPos(int index) {
        return index == 0 ? firstPointerPos : secondPointerPos;
    }

    /**
     * Makes the current positions the new down reference, so later distance measurements start
     * from here.
     */
    public void resetPointers() {
        firstPointerDown.set(firstPointerPos.x, firstPointerPos.y);
        secondPointerDown.set(secondPointerPos.x, secondPointerPos.y);
    }

    public MotionEvent getPreviousEvent() {
        return previousEvent;
    }

    public boolean isEnabled() {
        return enabled;
    }

    protected boolean isMultiFingerEnabled() {
        return manager.isConfigEnabled();
    }

    protected Pair<String, Float> getGestureState() {
        return manager.getGestureState();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
