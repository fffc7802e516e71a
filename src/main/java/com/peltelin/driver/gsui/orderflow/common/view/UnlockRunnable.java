/*
 * Runs one second after a confirmed slide to re-enable SliderBottom, which also resets the button,
 * and to clear slideDone so the next slide can fire.
 */
package com.peltelin.driver.gsui.orderflow.common.view;

class UnlockRunnable implements Runnable {
    final SliderBottom sliderBottom;

    UnlockRunnable(SliderBottom enclosing) {
        this.sliderBottom = enclosing;
    }

    @Override
    public void run() {
        this.sliderBottom.setClickable(true);
        this.sliderBottom.slideDone = false;
    }
}
