/*
 * When a grow ends it starts the endless pulse. While the grow runs it is recorded as FloatView's
 * current animator so that it can be stopped.
 */
package com.peltelin.driver.assistantwindow.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GrowThenPulseListener extends AnimatorListenerAdapter {
    final FloatView floatView;

    GrowThenPulseListener(FloatView view) {
        this.floatView = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        floatView.currentAnimator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Removed first so the hand-off runs only once for this animator.
        animator.removeListener(this);
        floatView.currentAnimator = null;
        floatView.pulseIcon();
    }
}
