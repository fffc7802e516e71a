package com.didi.flp.v2.fusion;

/**
 * Motion state.
 */
public class MotionState {
    /**
     * Sentinels: bearing -1, heading 361 and speed -1 mean not set.
     */
    private long timeStamp = 0;
    private float bearing = -1.0f;
    private float heading = 361.0f;

    /**
     * @return the timeStamp
     */
    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * @param timeStamp the timeStamp to set
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * @return the bearing
     */
    public float getBearing() {
        return bearing;
    }

    /**
     * @param bearing the bearing to set
     */
    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    /**
     * @return the heading
     */
    public float getHeading() {
        return heading;
    }

    /**
     * @param heading the heading to set
     */
    public void setHeading(float heading) {
        this.heading = heading;
    }

    /**
     * @return the speed
     */
    public float getSpeed() {
        return speed;
    }

    /**
     * @param speed the speed to set
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Declared below the accessors, but it has the same -1 sentinel.
     */
    private float speed = -1.0f;
}
