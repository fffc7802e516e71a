/*
 * Counts down the card's close after a failed grab. Each tick stores whole seconds in the
 * presenter and updates the button text. The finish zeroes the count and calls the presenter's
 * onClose. Both callbacks do nothing once the view is detached.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.ordershow;

import com.peltelin.driver.sdk.log.AppLogger;
import com.didi.sdk.tools.utils.CountdownTimer;

class OrderCountdownTimer extends CountdownTimer {
    final OrderShowPresenter presenter;

    OrderCountdownTimer(OrderShowPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long seconds) {
        if (!presenter.isViewAttached()) return;
        // The tick value is divided by 1000 with truncation, e.g. 3999 gives 3.
        presenter.countdownSeconds = seconds / 1000L;
        presenter.view.scheduleStatusPoll(presenter.countdownSeconds);
    }

    @Override
    public void onFinish() {
        AppLogger.getInstance().info("OrderShowPresenter-striveOrCanCelFinishCountDown-onFinish");
        if (!presenter.isViewAttached()) return;
        presenter.countdownSeconds = 0L;
        presenter.onClose();
    }
}
