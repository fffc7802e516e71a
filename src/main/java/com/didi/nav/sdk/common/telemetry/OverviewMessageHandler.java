/*
 * Main-looper handler that turns the check-complete message into the controller's onOverlap or
 * onClear callback.
 */
package com.didi.nav.sdk.common.telemetry;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class OverviewMessageHandler extends Handler {
    final FullOverviewController owner;

    OverviewMessageHandler(FullOverviewController owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // The super call also runs posted Runnables, so checkTask executes here; only what equal
        // to 103, the same as the 0x67 the task sends, triggers the callbacks.
        super.dispatchMessage(msg);
        if (owner.finished) {
            return;
        }
        if (msg != null && msg.what == 103) {
            // 检测路线及按钮重叠
            if ((owner.reportHit || owner.zoomHit)) {
                owner.onOverlap();
            } else {
                owner.onClear();
            }
        }
    }
}
