/*
 * Runs a countdown whose ticks are ignored. When it finishes, it sends one tracking event for the
 * pickup page with the order id and whether the presenter's routeDirty flag was set at that
 * moment.
 */
package com.didi.nav.sdk.driver.pickup;

import android.os.CountDownTimer;

import com.didi.nav.sdk.driver.utils.NavTrackUtils;

class ArriveCountdownTimer extends CountDownTimer {
    final PickupPresenter presenter;

    ArriveCountdownTimer(PickupPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        NavTrackUtils.trackArriveTimer("pickup", presenter.routeDirty ? "yes" : "no", presenter.orderId);
    }
}
