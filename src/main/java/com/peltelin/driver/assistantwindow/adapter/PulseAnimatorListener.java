/*
 * Records the pulse set in FloatView.currentAnimator while it runs, so cancelAnimations can stop
 * it, and clears the reference when the set ends.
 */
package com.peltelin.driver.assistantwindow.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

class PulseAnimatorListener extends AnimatorListenerAdapter {
    final FloatView floatView;
    final AnimatorSet animatorSet;

    PulseAnimatorListener(FloatView view, AnimatorSet set) {
        this.floatView = view;
        this.animatorSet = set;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Stores the set passed in at construction, not the callback argument.
        floatView.currentAnimator = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animator.removeListener(this);
        floatView.currentAnimator = null;
    }
}
