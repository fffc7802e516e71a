package com.didi.hawaii.gesture;

/**
 * Current and previous position of one pointer.
 */
public class TouchPoint {

    private float x;
    private float y;
    private float previousX;
    private float previousY;

    /**
     * A new point has not moved yet. Previous equals current, so the first delta read from it is
     * zero.
     */
    public TouchPoint(float x, float y) {
        this.x = x;
        this.y = y;
        this.previousX = x;
        this.previousY = y;
    }

    /**
     * Moves the current position into previous. Call it once per move event so that previous stays
     * exactly one event behind.
     */
    public void update(float x, float y) {
        previousX = this.x;
        previousY = this.y;
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getPreviousX() {
        return previousX;
    }

    public float getPreviousY() {
        return previousY;
    }
}
