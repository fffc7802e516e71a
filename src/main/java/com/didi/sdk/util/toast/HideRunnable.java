/*
 * Posted on the toast's content view so that the dismissal timer starts only after an animation
 * delay.
 */
package com.didi.sdk.util.toast;

class HideRunnable implements Runnable {
    final WindowToast owner;

    HideRunnable(WindowToast owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.sendDismissMessage(owner.getContentView());
    }
}
