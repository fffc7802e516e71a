/*
 * Handles delayed dismissal messages for a WindowToast: for what 0x64 it clears the showing flag
 * and removes the view stored in the message's Object array from the window manager when that view
 * is still attached.
 */
package com.didi.sdk.util.toast;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class DismissCallback implements Handler.Callback {
    final WindowToast owner;

    DismissCallback(WindowToast owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // 0x64 is the code sendDismissMessage uses; other messages are ignored.
        if (msg.what == 0x64) {
            owner.log.error("process DEFAULT_MESSAGE_WHAT");
            View view = (View) ((Object[]) msg.obj)[0];
            owner.showing = false;
            try {
                if (view.getParent() != null && view.getWindowToken() != null) {
                    owner.windowManager.removeView(view);
                }
            } catch (IllegalArgumentException e) {
                // do nothing;
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
