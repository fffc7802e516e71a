/*
 * When run, sets the timer's countdown text to 0. It fills in the last value, for which the timer
 * receives no tick of its own.
 */
package com.didi.nav.sdk.common.widget.full;

class CountdownTickRunnable implements Runnable {
    final DynamicCountdownTimer timer;

    CountdownTickRunnable(DynamicCountdownTimer countdownTimer) {
        timer = countdownTimer;
    }

    @Override
    public void run() {
        timer.renderCountdown(0);
    }
}
