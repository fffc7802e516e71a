/*
 * Drives the horizontal snap animation. Each frame moves the window to the animated x and keeps
 * the y the callback currently reports.
 */
package com.peltelin.driver.assistantwindow.adapter;

import android.animation.ValueAnimator;

class DragUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatView floatView;

    DragUpdateListener(FloatView floatView) {
        this.floatView = floatView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        this.floatView.callback.moveTo(
            ((Integer) animation.getAnimatedValue()).intValue(
            ), this.floatView.callback.getPositionY());
    }
}
