/*
 * When a shrink ends it starts the endless shake. While the shrink runs it is recorded as
 * FloatView's current animator.
 */
package com.peltelin.driver.assistantwindow.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ShrinkThenShakeListener extends AnimatorListenerAdapter {
    final FloatView floatView;

    ShrinkThenShakeListener(FloatView view) {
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
        // cancelAnimations removes this listener before stopping the shrink, so the shake starts
        // only after a shrink that ends on its own.
        floatView.shakeIcon();
    }
}
