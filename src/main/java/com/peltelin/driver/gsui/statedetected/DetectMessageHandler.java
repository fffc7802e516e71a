/*
 * Handles the detection activity's messages by mapping each what code to one activity step and by
 * driving the timed poll loop.
 */
package com.peltelin.driver.gsui.statedetected;

import android.os.Handler;
import android.os.Message;

class DetectMessageHandler implements Handler.Callback {
    final StateDetectActivity activity;

    DetectMessageHandler(StateDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Each poll advances one row. With 3 items advanceStep returns 1, 2, 3, 4, so polls repeat
        // every 500 ms until 4 exceeds the count, and finish follows 1000 ms later. If either
        // adapter or result is null, the loop stops.
        if (message.what == 999) { // poll
            if (activity.adapter != null && activity.result != null) {
                int currentStep = activity.adapter.advanceStep();
                if (currentStep <= activity.adapter.getItemCount()) {
                    activity.handler.sendEmptyMessageDelayed(999, 500L);
                } else {
                    activity.handler.sendEmptyMessageDelayed(3, 1000L);
                }
            }
        } else if (message.what == 1) { // begin
            activity.showInitialState();
        } else if (message.what == 2) { // result
            activity.showSubItems();
        } else if (message.what == 3) { // finish
            activity.showFinalOk();
        } else if (message.what == 5) { // timeout
            activity.showFinalWarning();
        }
        return false;
    }
}
