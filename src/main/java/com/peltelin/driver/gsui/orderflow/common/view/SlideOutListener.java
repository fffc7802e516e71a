/*
 * Listener for SlidingButton's slide-out animation: when the button has moved past its parent, it
 * reports the confirmed slide to the button's callback, if one is set.
 */
package com.peltelin.driver.gsui.orderflow.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SlideOutListener extends AnimatorListenerAdapter {
    final SlidingButton slidingButton;

    SlideOutListener(SlidingButton enclosing) {
        this.slidingButton = enclosing;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.slidingButton.callback != null) {
            this.slidingButton.callback.onSlideConfirmed();
        }
    }
}
