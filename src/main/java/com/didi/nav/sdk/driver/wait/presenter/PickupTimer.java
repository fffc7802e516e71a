/*
 * Counts down once from onStart and, on finish, reports the presenter's routeDirty flag as yes or
 * no with the order id; ticks do nothing.
 */
package com.didi.nav.sdk.driver.wait.presenter;

import android.os.CountDownTimer;

import com.didi.nav.sdk.driver.utils.NavTrackUtils;

class PickupTimer extends CountDownTimer {

    final NavWaitBusinessPresenter presenter;


    PickupTimer(NavWaitBusinessPresenter pre, long millisInFuture, long  countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = pre;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        NavTrackUtils.trackArriveTimer("pickup", presenter.routeDirty ? "yes" : "no", presenter.orderId);
    }
}
