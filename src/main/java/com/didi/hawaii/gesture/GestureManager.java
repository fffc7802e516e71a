/*
 * Owns one instance of each gesture detector, configures them from an optional GestureConfig, and
 * passes every MotionEvent to them in registration order. When deciding whether a gesture may
 * start, detectors call back into the manager for the pointer groups, the detector list and the
 * config state, so the list and the groups are shared, live state. Listener setters and getters
 * expose each detector on its own, and the manager always reports the event as consumed.
 */
package com.didi.hawaii.gesture;

import android.content.Context;
import android.util.Pair;
import android.view.MotionEvent;

import androidx.annotation.UiThread;

import com.map.gesture.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 *  Central management class for gestures. Accepts MotionEvent and sends them
 *  off to the individual gesture's gesture detectors.
 */
@UiThread
public class GestureManager {
    @Retention(RetentionPolicy.SOURCE)
    public @interface GestureSource {}

    /**
     * Gesture type ids; a multi-finger detector reports its own through getGestureTypes, and
     * isConflicting looks them up in the pointer groups.
     */
    public static final int GESTURE_TYPE_0 = 0;
    public static final int GESTURE_TYPE_1 = 1;
    public static final int GESTURE_TYPE_2 = 2;
    public static final int GESTURE_TYPE_3 = 3;
    public static final int GESTURE_TYPE_4 = 4;
    public static final int GESTURE_TYPE_5 = 5;
    public static final int GESTURE_TYPE_6 = 6;
    public static final int GESTURE_TYPE_7 = 7;
    public static final int GESTURE_TYPE_8 = 8;
    public static final int GESTURE_TYPE_9 = 9;
    public static final int GESTURE_TYPE_10 = 10;
    public static final int GESTURE_TYPE_11 = 11;
    public static final int GESTURE_TYPE_12 = 12;
    public static final int GESTURE_TYPE_13 = 13;
    public static final int GESTURE_TYPE_14 = 14;

    /** Detector for single tap events, including single, double and multi-finger taps */
    private final TapGestureDetector tapDetector;
    /** Detector for rotational touch events */
    private final RotateGestureDetector rotateDetector;
    /** Detector for shove " &lt; &gt;" gesture */
    private final ShoveGestureDetector shoveDetector;
    private final TwoFingerShoveDetector twoFingerShoveDetector;
    /** Detector for span ||| gesture */
    private final SpanGestureDetector spanDetector;
    /** Detector for multi-finger drag event */
    private final MultiFingerDragDetector dragDetector;
    /** Detector for scaling events */
    private final ScaleGestureDetector scaleDetector;

    /**
     * Each set groups gesture type ids that compete with one another; it is filled from the config
     * or by setPointerGroups and read live by the detectors.
     */
    private final List<Set<Integer>> pointerGroups = new ArrayList<>();
    private final List<BaseGestureDetector> gestureDetectors = new ArrayList<>();

    /**
     * Set when a secondary pointer goes down and cleared only by the next ACTION_DOWN, so it stays
     * set after fingers lift until a fresh gesture begins.
     */
    private boolean pointerDown = false;
    /**
     * Non-null only when config.enabled is true, so getGestureState returns null otherwise.
     */
    private GestureStateInfo stateInfo ;
    private GestureConfig config;

    private static final int ACTION_MASK = 0xff;
    private static final int ACTION_POINTER_DOWN = 5;
    private static final int ACTION_POINTER_UP = 6;

    /**
     * Detectors are created before they are listed. A null config leaves the groups empty, creates
     * no state info and keeps the default thresholds. When enabled is false, resetDefaults runs
     * before applyThresholds, so the tap slop applied is 6.8 rather than 5.4.
     */
    public GestureManager(Context context, GestureConfig config) {
        tapDetector = new TapGestureDetector(context, this);
        rotateDetector = new RotateGestureDetector(context, this);
        shoveDetector = new ShoveGestureDetector(context, this);
        twoFingerShoveDetector = new TwoFingerShoveDetector(context, this);
        spanDetector = new SpanGestureDetector(context, this);
        dragDetector = new MultiFingerDragDetector(context, this);
        scaleDetector = new ScaleGestureDetector(context, this);

        gestureDetectors.add(shoveDetector);
        gestureDetectors.add(tapDetector);
        gestureDetectors.add(dragDetector);
        gestureDetectors.add(rotateDetector);
        gestureDetectors.add(twoFingerShoveDetector);
        gestureDetectors.add(spanDetector);
        gestureDetectors.add(scaleDetector);
        if (config != null) {
            // The group sets are copied into the manager's own list, so later edits to
            // config.pointerGroups do not reach the detectors, although the sets themselves are
            // shared.
            if (config.pointerGroups != null && config.pointerGroups.size() > 0) {
                pointerGroups.addAll(config.pointerGroups);
            }
            //新手势启用开关打开后才采集手势状态注入数据
            if (config.enabled) {
                stateInfo = new GestureStateInfo();
            } else {
                GestureDefaults.resetDefaults();
            }
            // 配置新参数
            if (config.applyThresholds) {
                applyThresholds();
            }
            this.config = config;
        }
    }

    /**
     * Pushes fixed thresholds into the matching detectors and resolves dimension resources to
     * pixels. SpanGestureDetector matches two checks, one for its span threshold and one for
     * multi-tap movement and timeout. The shove detectors receive a resource threshold and then a
     * literal one, in that order.
     */
    private void applyThresholds() {
        for (BaseGestureDetector detector : gestureDetectors) {
            if (detector instanceof SpanGestureDetector) {
                ((SpanThresholdGestureDetector) detector).setSpanThresholdRes(R.dimen.dmap_defaultMutliFingerSpanThreshold);
            }
            if (detector instanceof RotateGestureDetector) {
                ((RotateGestureDetector) detector).setRotationThreshold(30.8f);
            }
            if (detector instanceof MultiFingerDragDetector) {
                ((MultiFingerDragDetector) detector).setMoveThresholdRes(R.dimen.min_multi_move_distance);
            }
            if (detector instanceof ShoveGestureDetector) {
                ((ShoveGestureDetector) detector).setShoveThresholdRes(R.dimen.dmap_defaultShovePixelThreshold);
                ((ShoveGestureDetector) detector).setShoveThreshold(20.f);
                ((ShoveGestureDetector) detector).setShoveYThresholdRes(R.dimen.dmap_shove_y_threshold);
            }
            if (detector instanceof TwoFingerShoveDetector) {
                ((TwoFingerShoveDetector) detector).setTwoFingerShoveThresholdRes(R.dimen.dmap_defaultShovePixelThreshold);
                ((TwoFingerShoveDetector) detector).setTwoFingerShoveThreshold(20.f);
            }
            if (detector instanceof SpanGestureDetector) {
                ((SpanGestureDetector) detector).setMultiTapMovementThresholdRes(R.dimen.dmap_defaultMultiTapMovementThreshold);
                ((SpanGestureDetector) detector).setMultiTapTimeout(150L);
            }
            if (detector instanceof TapGestureDetector) {
                ((TapGestureDetector) detector).setTapSlop(GestureDefaults.defaultSlop);
            }
        }
    }

    /**
     * Updates the state info first, then every detector in list order; the event must be non-null
     * because getAction is read without a check.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (stateInfo != null) {
            stateInfo.update(event);
        }
        int action = event.getAction() & ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pointerDown = false;
                break;
            case ACTION_POINTER_DOWN:
                pointerDown = true;
                break;
            default:
        }

        // Each detector's return value is ignored, so every detector sees the event whichever one
        // handled it.
        for (BaseGestureDetector detector : gestureDetectors) {
            // once a second pointer went down, move events are kept from the scale detector
            boolean accept = !((detector instanceof ScaleGestureDetector) && pointerDown && action == MotionEvent.ACTION_MOVE);
            // For the sequence DOWN, POINTER_DOWN, MOVE, POINTER_UP, MOVE, the scale detector
            // receives only the first, second and fourth events, because pointerDown stays set
            // after the pointer lifts.
            if (accept) {
                detector.handleEvent(event);
            }
        }
        return true;
    }

    /**
     * Each setter replaces the detector's single listener; the clear variants null it, which makes
     * that detector's isConflicting return false, so it cannot begin.
     */
    public void setScaleListener(ScaleGestureDetector.ScaleListener listener) {
        scaleDetector.setListener(listener);
    }
    public void clearScaleListener() {
        scaleDetector.clearListener();
    }

    public void setRotateListener(RotateGestureDetector.RotateListener listener) {
        rotateDetector.setListener(listener);
    }
    public void clearRotateListener() {
        rotateDetector.clearListener();
    }

    public void setTapListener(TapGestureDetector.TapListener listener) {
        tapDetector.setListener(listener);
    }

    public void clearTapListener() {
        tapDetector.clearListener();
    }

    public void setShoveListener(ShoveGestureDetector.ShoveListener listener) {
        shoveDetector.setListener(listener);
    }
    public void clearShoveListener() {
        shoveDetector.clearListener();
    }

    public void setSpanListener(SpanGestureDetector.SpanListener listener) {
        spanDetector.setListener(listener);
    }
    public void clearSpanListener() {
        spanDetector.clearListener();
    }

    public void setDragListener(MultiFingerDragDetector.DragCallback listener) {
        dragDetector.setListener(listener);
    }
    public void clearDragListener() {
        dragDetector.clearListener();
    }

    public void setTwoFingerShoveListener(TwoFingerShoveDetector.TwoFingerShoveListener listener) {
        twoFingerShoveDetector.setListener(listener);
    }
    public void clearTwoFingerShoveListener() {
        twoFingerShoveDetector.clearListener();
    }


    /**
     * Returns the live list that detectors iterate during conflict checks; modifying it changes
     * dispatch.
     */
    public List<BaseGestureDetector> getGestureDetectors() {
        return gestureDetectors;
    }

    public ScaleGestureDetector getScaleDetector() {
        return scaleDetector;
    }

    public RotateGestureDetector getRotateDetector() {
        return rotateDetector;
    }

    public TapGestureDetector getTapDetector() {
        return tapDetector;
    }

    public ShoveGestureDetector getShoveDetector() {
        return shoveDetector;
    }

    public SpanGestureDetector getSpanDetector() {
        return spanDetector;
    }

    public MultiFingerDragDetector getDragDetector() {
        return dragDetector;
    }

    public TwoFingerShoveDetector getTwoFingerShoveDetector() {
        return twoFingerShoveDetector;
    }

    /** 设置手势指针id分组，同一个分组内的手势进行优先级竞争，按注册顺序，优先级高的手势处理MotionEvent */
    @SafeVarargs
    public final void setPointerGroups(Set<Integer> ... group) {
        // Arrays.asList wraps the varargs array without copying; the list overload then copies its
        // elements into pointerGroups.
        setPointerGroups(Arrays.asList(group));
    }

    /**
     * Replaces all groups; an empty list turns off group-based conflicts, leaving only the
     * listener and the enabled state to gate detectors.
     */
    public void setPointerGroups(List<Set<Integer>> group) {
        pointerGroups.clear();
        pointerGroups.addAll(group);
    }

    public List<Set<Integer>> getPointerGroups() {
        return pointerGroups;
    }

    public boolean isConfigEnabled() {
        return config != null && config.enabled;
    }

    /**
     * Builds a new Pair on each call from the state info's current name and value; returns null
     * when state info is off.
     */
    public Pair<String, Float> getGestureState() {
        return stateInfo == null ? null : new Pair<>(stateInfo.getName(), stateInfo.getValue());
    }
}
