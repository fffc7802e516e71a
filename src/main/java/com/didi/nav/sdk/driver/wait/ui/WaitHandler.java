/*
 * Runs the wait page's two self-repeating timers on the main looper. Message 101 refits the camera
 * every 8 seconds, and message 102 re-requests the route every 60 seconds. These numbers match
 * WaitOrderPresenter's private message and delay constants.
 */
package com.didi.nav.sdk.driver.wait.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.nav.sdk.common.telemetry.NavLogger;

class WaitHandler extends Handler {
    final WaitOrderPresenter presenter;

    WaitHandler(WaitOrderPresenter waitOrderPresenter, Looper mainLooper) {
        super(mainLooper);
        this.presenter = waitOrderPresenter;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any message that arrives while the presenter is stopped, a route refresh included, is
        // dropped without being re-posted. Its loop then stays ended until it is scheduled again.
        if (presenter.stopped) {
            NavLogger.info("WaitBusinessPresenter ", "Auto zoom to best view and is stopped");
            return;
        }
        if (msg != null) {
            switch (msg.what) {
                case 101:
                    if (presenter.mapVisible) {
                        NavLogger.info("WaitBusinessPresenter ", "Auto zoom to best view");
                        presenter.refreshView();
                    }
                    presenter.operationPending = false;
                    NavLogger.info("WaitBusinessPresenter ", "Auto zoom to best view and begin again");
                    presenter.handler.sendEmptyMessageDelayed(101, 8000L);
                    break;
                case 102:
                    presenter.requestRoute();
                    presenter.handler.sendEmptyMessageDelayed(102, 60000L);
                    break;
                default:
            }
        }
    }
}
