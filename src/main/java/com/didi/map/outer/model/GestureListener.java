package com.didi.map.outer.model;

/**
 * Told of the user's gestures on the map: a finger down and up, taps, long press, scroll and
 * fling, and of the map coming to rest.
 */
public interface GestureListener {
    boolean onDown(float x, float y);

    boolean onUp(float x, float y);

    boolean onSingleTap(float x, float y);

    boolean onFling(float x, float y);

    boolean onScroll(float x, float y);

    boolean onLongPress(float x, float y);

    boolean onDoubleTap(float x, float y);

    void onMapStable();
}
