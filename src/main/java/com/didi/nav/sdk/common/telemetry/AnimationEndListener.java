/*
 * Passes an animator's normal finish on to an AnimationEndCallback but holds it back when the
 * animation was cancelled; AnimationHelper attaches one to every animator it configures.
 */
package com.didi.nav.sdk.common.telemetry;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationEndListener extends AnimatorListenerAdapter {
    final AnimationHelper owner;
    final AnimationHelper.AnimationEndCallback callback;
    /**
     * Set by onAnimationCancel and cleared at each start, because Android calls onAnimationEnd
     * after onAnimationCancel as well.
     */
    private boolean cancelled = false;
    
    AnimationEndListener(AnimationHelper owner, AnimationHelper.AnimationEndCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
    
    @Override
    public void onAnimationStart(Animator animation) {
        cancelled = false;
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            callback.onAnimationFinished();
        }
    }
    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }
}
