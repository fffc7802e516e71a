/*
 * Records the shake set in FloatView.currentAnimator while it runs, so cancelAnimations can stop
 * it, and clears the reference when the set ends.
 */
package com.peltelin.driver.assistantwindow.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

class ShakeAnimatorListener extends AnimatorListenerAdapter {
    final FloatView floatView;
    final AnimatorSet animatorSet;

    ShakeAnimatorListener(FloatView view, AnimatorSet set) {
        this.floatView = view;
        this.animatorSet = set;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        floatView.currentAnimator = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animator.removeListener(this);
        floatView.currentAnimator = null;
    }
}
