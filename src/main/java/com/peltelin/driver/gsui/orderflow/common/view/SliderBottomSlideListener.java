/*
 * Bridges SlidingButton's events to SliderBottom: it scales the right image while dragging, and on
 * confirmation locks the bar, schedules the unlock and invokes the ActionCallback once.
 */
package com.peltelin.driver.gsui.orderflow.common.view;

import com.peltelin.driver.ui.listener.ActionCallback;

class SliderBottomSlideListener implements SlidingButton.SlidingCallback {
    final SliderBottom sliderBottom;
    final ActionCallback listener;

    SliderBottomSlideListener(SliderBottom enclosing, ActionCallback actionCallback) {
        this.sliderBottom = enclosing;
        this.listener = actionCallback;
    }

    @Override
    public void onSlideConfirmed() {
        // slideDone stops a second confirmation from firing the listener before UnlockRunnable
        // runs; with a null listener confirmation does nothing.
        if (this.listener != null && !this.sliderBottom.slideDone) {
            this.sliderBottom.slideDone = true;
            this.sliderBottom.setClickable(false);
            this.sliderBottom.scheduleUnlock();
            this.listener.onEvent();
            this.sliderBottom.rightImage.clearAnimation();
        }
    }

    @Override
    public void onSlideProgress(float progress) {
        // Progress passes 1 beyond the threshold, so it is capped to keep the image at full scale.
        if (progress > 1.0f) {
            progress = 1.0f;
        }
        this.sliderBottom.setRightWidth(progress);
    }

    @Override
    public void onSlideReleased() {
    }

    @Override
    public void onSlideCancelled() {
        this.sliderBottom.setRightWidth(1.0f);
        this.sliderBottom.rightImage.clearAnimation();
    }
}
