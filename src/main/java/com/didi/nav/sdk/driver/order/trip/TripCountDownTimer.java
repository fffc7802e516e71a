/*
 * Timer whose only work is at the end. When the countdown set by its creator runs out, it traces a
 * location timeout for the order unless TripLocationCallback has set locationResponded by then.
 */
package com.didi.nav.sdk.driver.order.trip;

import android.os.CountDownTimer;

import com.didi.nav.sdk.driver.utils.DriverNavUtils;

class TripCountDownTimer extends CountDownTimer {
    final BaseOrderBusinessPresenter presenter;

    TripCountDownTimer(BaseOrderBusinessPresenter autoTripPresenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = autoTripPresenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        BaseOrderBusinessPresenter presenter = this.presenter;
        if (!presenter.locationResponded) {
            DriverNavUtils.traceLocationTimeout(presenter.orderId);
        }
        // Stops the timer after the single check; onTick does nothing, so each tick is ignored.
        cancel();
    }
}
