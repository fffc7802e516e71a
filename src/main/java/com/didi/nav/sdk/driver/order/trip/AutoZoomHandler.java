package com.didi.nav.sdk.driver.order.trip;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.nav.sdk.common.telemetry.NavLogger;

/**
 * Handles message 101 on the given looper. In light navigation it refits the map padding and
 * reposts 101 through presenter.autoZoomHandler every 8 seconds.
 */
class AutoZoomHandler extends Handler {
    final BaseOrderBusinessPresenter presenter;

    AutoZoomHandler(BaseOrderBusinessPresenter orderBusinessPresenter, Looper looper) {
        super(looper);
        presenter = orderBusinessPresenter;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null && msg.what == 101) {
            // Full or paused navigation ends the loop; nothing is reposted until 101 is sent again
            // from elsewhere.
            if ((presenter.navigationPresenter != null && presenter.navigationPresenter.isNavigating())
                    || presenter.navPaused) {
                NavLogger.info("BaseOrderBusinessPresenter ", "Auto zoom to full nav return");
                return;
            }
            if (presenter.mapVisible) {
                NavLogger.info("BaseOrderBusinessPresenter ", "Auto zoom to best view");
                // zoom to best view
                presenter.updateMapPadding();
            }
            // routeFailed is cleared on every pass, even while the map is hidden.
            presenter.routeFailed = false;

            NavLogger.info("BaseOrderBusinessPresenter ", "Auto zoom to best view and loop again");
            // and auto loop in 8 sec again
            presenter.autoZoomHandler.sendEmptyMessageDelayed(101, 8000L);
        }
    }
}
