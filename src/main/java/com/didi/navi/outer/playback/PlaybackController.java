package com.didi.navi.outer.playback;

import com.didi.hawiinav.camera.SimPoint;

/**
 * Controls a simulated drive along a route: pace (speed factor, step size, smoothing), pause and
 * resume, stop, and the next simulated point.
 */
public interface PlaybackController {
    void setSpeed(int speed);

    int getSpeed();

    void resumePlayback();

    void pause();

    void stopPlayback();

    /**
     * The three step methods change the step size. setSpeed sets the speed factor, which getSpeed
     * reads back.
     */
    void doubleStep();

    void halveStep();

    void resetStep();

    void setSmooth(boolean smooth);

    int getPendingCount();

    void accelerate();

    void decelerate();

    SimPoint nextPoint();
}
