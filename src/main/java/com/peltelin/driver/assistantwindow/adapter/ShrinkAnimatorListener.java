/*
 * Records a shrink as FloatView's current animator while it runs and clears it at the end. Nothing
 * follows a plain shrink.
 */
package com.peltelin.driver.assistantwindow.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShrinkAnimatorListener extends AnimatorListenerAdapter {
    final FloatView floatView;

    ShrinkAnimatorListener(FloatView view) {
        this.floatView = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        floatView.currentAnimator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animator.removeListener(this);
        floatView.currentAnimator = null;
    }
}
