/*
 * Countdown for an InterceptPageDialog. On each tick it stores the elapsed milliseconds in the
 * dialog's remainingSeconds field and passes the remaining whole seconds to onSpeakText. When it
 * ends it either dismisses with a result or clears the text, as closeOnTimeEnd decides.
 */
package com.peltelin.driver.ui.intercept;

import com.peltelin.driver.sdk.util.PausableCountDownTimer;

class InterceptCountDownTimer extends PausableCountDownTimer {
    final InterceptPageDialog dialog;

    InterceptCountDownTimer(InterceptPageDialog dialog, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Both operands are milliseconds: showTimeMillis minus the milliseconds still to run.
        this.dialog.remainingSeconds = this.dialog.showTimeMillis - (int) millisUntilFinished;
        // Integer division truncates, e.g. 4500 ms left is passed as "4".
        this.dialog.onSpeakText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // Sets the elapsed value to the full duration, since the last tick may fire before zero.
        this.dialog.remainingSeconds = this.dialog.showTimeMillis;
        if (this.dialog.closeOnTimeEnd) {
            this.dialog.dismissWithResult();
        } else {
            this.dialog.onSpeakText("");
        }
    }

}
