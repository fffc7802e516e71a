/*
 * Watches wired headset plug broadcasts. When a headset is removed, it schedules message 8 on the
 * recorder's handler one second later so bluetooth SCO is re-checked, and it only logs the other
 * states.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.audiorecorder.utils.LogUtil;

class WiredHeadsetReceiver extends BroadcastReceiver {
    final AudioRecorderImpl recorder;
    
    WiredHeadsetReceiver(final AudioRecorderImpl recorder) {
        this.recorder = recorder;
    }
    
    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent.hasExtra("state")) {
            // The state extra is read only after hasExtra confirms it exists, so the default 0
            // never stands for a missing value.
            final int intExtra = intent.getIntExtra("state", 0);
            if (intExtra == 0) {
                LogUtil.log("AudioRecorderImpl -> ", "wired headset disconnected");
                // re-check bluetooth SCO a second after the wired headset was removed
                this.recorder.handler.removeMessages(8);
                // Removing before sending keeps a single pending check, even if several unplug
                // broadcasts arrive within the second.
                this.recorder.handler.sendEmptyMessageDelayed(8, 1000L);
                return;
            }
            if (1 == intExtra) {
                LogUtil.log("AudioRecorderImpl -> ", "wired headset connect");
                return;
            }
            LogUtil.log("AudioRecorderImpl -> ", "wired headset unknown status: " + intExtra);
        }
        else {
            LogUtil.log("AudioRecorderImpl -> ", "wired headset broadcast empty status");
        }
    }
}
