/*
 * Toggle step for RippleViewGroup: each run flips the ripples between shown and hidden, then posts
 * itself again 1200 ms later on the group's handler, looping until that handler's callbacks are
 * removed.
 */
package com.peltelin.driver.ui;

class RippleRunnable implements Runnable {
    final RippleViewGroup rippleGroup;

    RippleRunnable(RippleViewGroup group) {
        this.rippleGroup = group;
    }

    @Override
    public void run() {
        if (this.rippleGroup.rippleVisible) {
            this.rippleGroup.hideRipples();
        } else {
            this.rippleGroup.showRipples();
        }
        this.rippleGroup.handler.postDelayed(this, 1200);
    }
}
