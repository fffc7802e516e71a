/*
 * Starts or restarts an Animator so that a restart runs only for the share of time the interrupted
 * one had left. startAnimation cancels a running old animator, builds the new one through the
 * factory and gives it a ProgressTrackingInterpolator and an AnimationEndListener. The
 * interpolator writes the remaining fraction into lastProgress on every frame, and cancelIfRunning
 * copies it into durationScale before configureAnimator scales the duration.
 */
package com.didi.nav.sdk.common.telemetry;

import android.animation.Animator;

public class AnimationHelper {
    private static final String logTag = "NavAnimationHelper";
    
    private float durationScale = 1.0f;
    /**
     * Share of the last animation still left, written by ProgressTrackingInterpolator; it stays
     * 1.0 until a frame has run.
     */
    float lastProgress = 1.0f;
    
    public interface AnimationEndCallback {
        void onAnimationFinished();
    }
    
    public interface AnimatorFactory {
        Animator create(boolean resume);
    }
    
    public Animator startAnimation(long duration, Animator oldAnimator,
                                   AnimatorFactory factory,
                                   AnimationEndCallback callback) {
        Animator animator;
        durationScale = 1.0f;
        if (oldAnimator != null) {
            cancelIfRunning(oldAnimator);
            NavLogger.info(logTag, "cancel and restart");
            animator = factory.create(true);
        } else {
            NavLogger.info(logTag, "new start");
            animator = factory.create(false);
        }
        
        configureAnimator(animator, duration, callback);
        return animator;
    }
    
    private void cancelIfRunning(Animator animator) {
        if (animator.isStarted()) {
            animator.cancel();
            durationScale = lastProgress;
        }
    }
    
    private void configureAnimator(Animator animator, long duration,
                                   AnimationEndCallback callback) {
        animator.setInterpolator(new ProgressTrackingInterpolator(this));
        animator.addListener(new AnimationEndListener(this, callback));
        // Example: with a duration of 1000 ms and the old animator cancelled at input 0.4,
        // lastProgress is 0.6, so the new duration is 600 ms.
        animator.setDuration((long) (duration * durationScale));
    }
}
