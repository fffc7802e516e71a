/*
 * Listener added to SlidingButton's animate-back animation; its end handler does nothing, so
 * returning home fires no callback.
 */
package com.peltelin.driver.gsui.orderflow.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SlideBackListener extends AnimatorListenerAdapter {
    final SlidingButton slidingButton;

    SlideBackListener(SlidingButton enclosing) {
        this.slidingButton = enclosing;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }
}
