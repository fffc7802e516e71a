/*
 * Implements every MapGestureListener callback with an empty body. Each boolean callback returns
 * false whatever its arguments are, and onMapStable does nothing. A map can therefore be given a
 * listener that reacts to no gesture.
 */
package com.didi.nav.driving.sdk;

import android.graphics.PointF;

import com.didi.map.outer.model.MapGestureListener;

/**
 * A subclass can override only the callbacks it needs, and every other callback keeps returning
 * false.
 */
public class NoOpMapGestureListener implements MapGestureListener {
    @Override
    public boolean onTwoFingerDoubleTap(float x, float y) {
        return false;
    }

    @Override
    public boolean onTwoFingerDown(float x, float y) {
        return false;
    }

    @Override
    public boolean onTwoFingerUp(float x, float y) {
        return false;
    }

    @Override
    public boolean onScale(float scaleFactor) {
        return false;
    }

    @Override
    public boolean onRotate(float rotationAngle) {
        return false;
    }

    @Override
    public boolean onTwoFingerMove(float x, float y) {
        return false;
    }

    @Override
    public boolean onPinch(PointF centerPoint, PointF preCenterPoint, float scale) {
        return false;
    }

    @Override
    public boolean onTwoFingerFling(PointF centerPont, PointF preCenterPoint, double velocityX, double velocityY) {
        return false;
    }

    @Override
    public boolean onMultiTouchStart() {
        return false;
    }

    @Override
    public boolean onMultiTouchEnd() {
        return false;
    }

    @Override
    public boolean onScroll(float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onFling(float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onSingleTap(float x, float y) {
        return false;
    }

    @Override
    public boolean onDoubleTap(float x, float y) {
        return false;
    }

    @Override
    public boolean onDown(float x, float y) {
        return false;
    }

    @Override
    public boolean onLongPress(float x, float y) {
        return false;
    }

    /**
     * The only callback with no result, so its empty body has nothing to return.
     */
    @Override
    public void onMapStable() {
    }

    @Override
    public boolean onUp(float x, float y) {
        return false;
    }

    @Override
    public boolean onTwoFingerTap(float x, float y) {
        return false;
    }
}
