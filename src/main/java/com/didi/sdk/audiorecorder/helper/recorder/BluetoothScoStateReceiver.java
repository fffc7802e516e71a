/*
 * Logs each bluetooth SCO audio state carried by a broadcast and changes no recorder state.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.audiorecorder.utils.LogUtil;

class BluetoothScoStateReceiver extends BroadcastReceiver {
    final AudioRecorderImpl recorder;

    BluetoothScoStateReceiver(final AudioRecorderImpl recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // A missing extra defaults to -1 and so takes the same branch as an error state. The
        // values 1, 2 and 0 mean connected, connecting and disconnected, as the log text shows.
        final int intExtra = intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", -1);
        if (1 == intExtra) {
            LogUtil.log("AudioRecorderImpl -> ", "bt sco connected");
            return;
        }
        if (2 == intExtra) {
            LogUtil.log("AudioRecorderImpl -> ", "bt sco connecting");
            return;
        }
        if (intExtra == 0) {
            LogUtil.log("AudioRecorderImpl -> ", "bt sco disconnected");
            return;
        }
        if (-1 == intExtra) {
            LogUtil.log("AudioRecorderImpl -> ", "bt sco error");
            return;
        }
        // Any other value is logged with its raw number.
        LogUtil.log("AudioRecorderImpl -> ", "bt sco illegal state：" + intExtra);
    }
}
