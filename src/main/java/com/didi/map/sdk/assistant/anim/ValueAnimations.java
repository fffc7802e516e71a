/*
 * Runs a 300 ms integer animation from start to end and reports its start, each frame and its end
 * through one AnimationCallback.
 */
package com.didi.map.sdk.assistant.anim;

import android.animation.ValueAnimator;

public class ValueAnimations {

    private static final int animationDuration = 300;

    /**
     * Both adapters wrap the same callback, so a null callback still runs the animation with
     * nothing reported.
     */
    public static void animateValue(int start, int end, AnimationCallback callback){
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new AnimatorUpdateAdapter(callback));
        animator.addListener(new AnimationEndAdapter(callback));
        animator.start();
    }
}
