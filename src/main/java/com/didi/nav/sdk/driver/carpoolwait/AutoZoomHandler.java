/*
 * Runs the periodic auto zoom on the main looper. Each message 101 reframes the presenter's map
 * when it is visible, clears its operationActive flag, and posts itself again 8000 ms later, so
 * the loop goes on until the presenter's stopped flag is set.
 */
package com.didi.nav.sdk.driver.carpoolwait;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.nav.sdk.common.telemetry.NavLogger;

class AutoZoomHandler extends Handler {
    final CarpoolWaitBusinessPresenter presenter;

    AutoZoomHandler(CarpoolWaitBusinessPresenter presenter,
            Looper mainLooper) {
        super(mainLooper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(final Message msg) {
        if (msg != null && msg.what == 101) {
            // A stopped presenter ends the loop here. The early return skips both the repost and
            // the super call.
            if (presenter.stopped) {
                NavLogger.info("CarpoolWaitBusinessPresenter", "Auto zoom to full nav return");
                return;
            }
            if (presenter.mapVisible) {
                NavLogger.info("CarpoolWaitBusinessPresenter", "Auto zoom to best view");
                presenter.refreshView();
            }
            presenter.operationActive = false;
            // loop again
            NavLogger.info("CarpoolWaitBusinessPresenter", "Auto zoom to best view and loop again");
            presenter.zoomHandler.sendEmptyMessageDelayed(
                101, 8000L);
        }
        super.handleMessage(msg);
    }
}
