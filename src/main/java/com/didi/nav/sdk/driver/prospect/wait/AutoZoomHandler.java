/*
 * Runs the wait page's repeating auto zoom on the main looper. Each message 101 refits the map
 * when it is visible, clears the presenter's operating flag, and posts itself again 8 seconds
 * later. The loop keeps going until the presenter marks full navigation active or removes the
 * pending message.
 */
package com.didi.nav.sdk.driver.prospect.wait;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.nav.sdk.common.telemetry.NavLogger;

class AutoZoomHandler extends Handler {

    final ProspectWaitBusinessPresenter presenter;

    AutoZoomHandler(ProspectWaitBusinessPresenter presenter, Looper mainLooper) {
        super(mainLooper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null && msg.what == 101) {
            // fullNavActive is set by stopAutoZoomTimer and destroy, so returning here ends the
            // loop without posting another tick.
            if (presenter.fullNavActive) {
                NavLogger.info("ProspectWaitBusinessPresenter", "Auto zoom to full nav return");
                return;
            }
            if (presenter.mapVisible) {
                NavLogger.info("ProspectWaitBusinessPresenter", "Auto zoom to best view");
                presenter.refreshView();
            }
            // Clearing operating means the next end of a map gesture hides the zoom button again.
            presenter.operating = false;
            NavLogger.info("ProspectWaitBusinessPresenter", "Auto zoom to best view and loop again");
            presenter.autoZoomHandler.sendEmptyMessageDelayed(101, 8000L);

        }
        super.handleMessage(msg);
    }

}
