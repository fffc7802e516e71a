/*
 * Timer-thread step of a TickTimer countdown that posts either a tick carrying the remaining
 * seconds or, once the count is used up, stops the timer and posts a finish.
 */
package com.didichuxing.diface.utils;

import java.util.TimerTask;

class TickTask extends TimerTask {
    final TickTimer owner;

    TickTask(TickTimer tickTimer) {
        owner = tickTimer;
    }

    @Override
    public void run() {
        if (owner.remainingSeconds <= 0) {
            owner.stop();
            owner.handler.obtainMessage(TickTimer.MSG_FINISH).sendToTarget();
        } else {
            owner.handler.obtainMessage(TickTimer.MSG_TICK, owner.remainingSeconds, 0).sendToTarget();
        }
        // Decrements by whole seconds of the period: with periodMs 1000 and 3 total, the ticks
        // carry 3, 2 and 1, and the fourth run finishes.
        owner.remainingSeconds -= owner.periodMs / 1000;
    }
}
