package com.didi.map.core.animation;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * An engine-side overlay animation: a duration, an interpolator and a listener. The renderer is
 * not rebuilt, so {@link #start()} and {@link #update(long)} drive the progress in Java.
 */
public abstract class MapAnimation {

    public interface InnerAnimationListener {

        void onAnimationStart();

        void onAnimationFinish();
    }

    protected long duration;
    protected Interpolator interpolator = new LinearInterpolator();
    protected InnerAnimationListener animationListener;
    /**
     * -1 means the start time is taken from the next update.
     */
    private long startTime = -1;
    private boolean running;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setAnimationListener(InnerAnimationListener listener) {
        this.animationListener = listener;
    }

    public InnerAnimationListener getAnimationListener() {
        return animationListener;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        // Restarting drops the old start time, so timing begins at the next update, not at this
        // call.
        startTime = -1;
        running = true;
        if (animationListener != null) {
            animationListener.onAnimationStart();
        }
    }

    /**
     * Advances the animation to the given time and returns the interpolated fraction; the first
     * call fixes the start time. Reaching the end finishes the animation.
     */
    public float update(long timeMillis) {
        // Before start or after the end, nothing is applied and the end is reported.
        if (!running) {
            return 1f;
        }
        if (startTime < 0) {
            startTime = timeMillis;
        }
        // Progress by elapsed time, clamped at 1: with duration 200 started at 1000, an update at
        // 1100 gives 0.5. A duration of 0 or less ends on the first update.
        float raw = duration <= 0 ? 1f : Math.min(1f, (timeMillis - startTime) / (float) duration);
        float fraction = interpolator == null ? raw : interpolator.getInterpolation(raw);
        apply(fraction);
        // The end is judged on the raw progress, because an interpolator need not give exactly 1
        // at the end. apply runs first, so the finish listener sees the final state.
        if (raw >= 1f) {
            running = false;
            if (animationListener != null) {
                animationListener.onAnimationFinish();
            }
        }
        return fraction;
    }

    /** Applies the animation's state at the interpolated fraction. */
    protected void apply(float fraction) {
    }
}
