package com.didi.hawaii.mapsdkv2.core;

import android.graphics.PointF;

/**
 * The gestures the engine recognises on the map; true when the listener handled one.
 */
public interface GestureListener {
    boolean onDoubleTap(float x, float y);

    boolean onSingleTap(float x, float y);

    boolean onFling(float x, float y);

    boolean onScroll(float x, float y);

    boolean onLongPress(float x, float y);

    boolean onDown(float x, float y);

    boolean onUp(float x, float y);

    boolean onTwoFingerTap(float x, float y);

    boolean onTwoFingerDown(float x, float y);

    boolean onTwoFingerMove(float x, float y);

    boolean onTwoFingerUp(float x, float y);

    boolean onTwoFingerScroll(float x, float y);

    boolean onGestureBegin();

    boolean onGestureEnd();

    boolean onGestureScale(float scale);

    boolean onGestureRotate(float angle);

    boolean onGestureTransform(PointF point1, PointF point2, float value);

    boolean onGesturePan(PointF point1, PointF point2, double dx, double dy);
}
