/*
 * Relays every core GestureListener event to the listener held on the owning MapController. Each
 * method passes its coordinates or values through unchanged and returns the host listener's
 * boolean as its own result. The forwarder keeps no state of its own.
 */
package com.didi.hawaii.mapsdkv2.listeners;

import android.graphics.PointF;

import com.didi.hawaii.mapsdkv2.core.GestureListener;

class GestureForwarder implements GestureListener {
    /**
     * The host's gestureListener field is read again on every call, so replacing it on the
     * controller takes effect with the next event and needs no new forwarder.
     */
    final MapController host;

    GestureForwarder(MapController value) {
        this.host = value;
    }

    @Override
    public boolean onDoubleTap(float x, float y) {
        // There is no null check here or in any method below: host.gestureListener must be set
        // before the first gesture arrives, or the call throws NullPointerException.
        return this.host.gestureListener.onDoubleTap(x, y);
    }

    @Override
    public boolean onSingleTap(float x, float y) {
        return this.host.gestureListener.onSingleTap(x, y);
    }

    @Override
    public boolean onFling(float x, float y) {
        return this.host.gestureListener.onFling(x, y);
    }

    @Override
    public boolean onScroll(float x, float y) {
        return this.host.gestureListener.onScroll(x, y);
    }

    @Override
    public boolean onLongPress(float x, float y) {
        return this.host.gestureListener.onLongPress(x, y);
    }

    @Override
    public boolean onDown(float x, float y) {
        return this.host.gestureListener.onDown(x, y);
    }

    @Override
    public boolean onUp(float x, float y) {
        return this.host.gestureListener.onUp(x, y);
    }

    @Override
    public boolean onTwoFingerTap(float x, float y) {
        return this.host.gestureListener.onTwoFingerTap(x, y);
    }

    @Override
    public boolean onTwoFingerDown(float x, float y) {
        return this.host.gestureListener.onTwoFingerDown(x, y);
    }

    @Override
    public boolean onTwoFingerMove(float x, float y) {
        return this.host.gestureListener.onTwoFingerMove(x, y);
    }

    @Override
    public boolean onTwoFingerUp(float x, float y) {
        return this.host.gestureListener.onTwoFingerUp(x, y);
    }

    @Override
    public boolean onTwoFingerScroll(float x, float y) {
        return this.host.gestureListener.onTwoFingerScroll(x, y);
    }

    /**
     * onGestureBegin and onGestureEnd carry no arguments, so the host listener must track any
     * state between them itself.
     */
    @Override
    public boolean onGestureBegin() {
        return this.host.gestureListener.onGestureBegin();
    }

    @Override
    public boolean onGestureEnd() {
        return this.host.gestureListener.onGestureEnd();
    }

    @Override
    public boolean onGestureScale(float value) {
        return this.host.gestureListener.onGestureScale(value);
    }

    @Override
    public boolean onGestureRotate(float value) {
        return this.host.gestureListener.onGestureRotate(value);
    }

    /**
     * Both points and the float are handed over as the same objects, so the host listener sees any
     * later change the caller makes to them.
     */
    @Override
    public boolean onGestureTransform(PointF point1, PointF point2, float value) {
        return this.host.gestureListener.onGestureTransform(point1, point2, value);
    }

    /**
     * The two deltas stay doubles all the way through; nothing here narrows them to float.
     */
    @Override
    public boolean onGesturePan(PointF point1, PointF point2, double dx, double dy) {
        return this.host.gestureListener.onGesturePan(point1, point2, dx, dy);
    }
}
