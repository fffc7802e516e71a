package com.didi.map.outer.model;

import android.graphics.PointF;

/**
 * Told of the touch gestures on the map. A true result means the listener took the gesture and
 * the map does not handle it itself.
 */
public interface MapGestureListener {
    boolean onDown(float x, float y);

    boolean onUp(float x, float y);

    boolean onSingleTap(float x, float y);

    boolean onDoubleTap(float x, float y);

    boolean onLongPress(float x, float y);

    /**
     * Scroll and fling get movement amounts, not a touch point as the calls above do.
     */
    boolean onScroll(float distanceX, float distanceY);

    boolean onFling(float velocityX, float velocityY);

    boolean onTwoFingerDown(float x, float y);

    boolean onTwoFingerUp(float x, float y);

    boolean onTwoFingerTap(float x, float y);

    boolean onTwoFingerDoubleTap(float x, float y);

    boolean onTwoFingerMove(float x, float y);

    /**
     * Gets both the current and the previous centre of the two fingers, and double velocities,
     * unlike onFling.
     */
    boolean onTwoFingerFling(PointF centerPoint, PointF preCenterPoint, double velocityX, double velocityY);

    boolean onScale(float scaleFactor);

    boolean onRotate(float rotationAngle);

    boolean onPinch(PointF centerPoint, PointF preCenterPoint, float scale);

    /**
     * These two take no point and mark the start and end of a touch with several fingers.
     */
    boolean onMultiTouchStart();

    boolean onMultiTouchEnd();

    /** The map stopped moving after a gesture. */
    void onMapStable();
}
