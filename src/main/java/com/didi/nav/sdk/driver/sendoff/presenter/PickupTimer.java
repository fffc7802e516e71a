/*
 * A countdown that does nothing on each tick. When it ends, it tracks whether the presenter's
 * route is marked dirty, together with the order id.
 */
package com.didi.nav.sdk.driver.sendoff.presenter;

import android.os.CountDownTimer;

import com.didi.nav.sdk.driver.utils.NavTrackUtils;

class PickupTimer extends CountDownTimer {

    final SendoffBusinessPresenter presenter;

    PickupTimer(SendoffBusinessPresenter outer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        presenter = outer;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // routeDirty is read when the countdown finishes, so changes made during the countdown are
        // counted.
        NavTrackUtils.trackArriveTimer("pickup",
                presenter.routeDirty ? "yes" : "no",
                presenter.orderId
        );
    }
}
