/*
 * Countdown timer tied to a navigation controller that does nothing on each tick and, when it
 * finishes, calls fullScreen(2) on the controller only if its navigation adapter is still set.
 */
package com.didi.nav.sdk.common.callback;

import android.os.CountDownTimer;

class NavTimeoutTimer extends CountDownTimer {
    final DiDiNavigation controller;

    NavTimeoutTimer(DiDiNavigation driveNavController, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        controller = driveNavController;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        if(controller.navigationAdapter != null)
            controller.fullScreen(2);
    }
}
