/*
 * Forwards WeakCountDownTimer events to SplashActivity: each tick refreshes the skip label with
 * the remaining milliseconds, and the finish starts the target and closes the screen.
 */
package com.peltelin.driver.splash;

import com.didi.sdk.tools.utils.WeakCountDownTimer;

class SplashCountDownListener implements WeakCountDownTimer.CountdownListener {

    final SplashActivity activity;

    SplashCountDownListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountdownTick(long millisUntilFinished) {
        activity.updateJumpText(millisUntilFinished);
    }

    @Override
    public void onCountdownFinish() {
        activity.startActivity(activity.targetIntent);
        activity.finish();
    }
}
