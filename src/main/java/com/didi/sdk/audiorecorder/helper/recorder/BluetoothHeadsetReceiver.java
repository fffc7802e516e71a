/*
 * Reacts to a broadcast by reading the default Bluetooth adapter's connection state for one
 * profile and logging it. When that state is connected, it schedules message 8 on the recorder's
 * handler, which re-checks bluetooth SCO while recording.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.audiorecorder.utils.LogUtil;

class BluetoothHeadsetReceiver extends BroadcastReceiver {
    final AudioRecorderImpl recorder;
    
    BluetoothHeadsetReceiver(final AudioRecorderImpl recorder) {
        this.recorder = recorder;
    }
    
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The intent is ignored and only the adapter's current state picks the branch: 0
        // disconnected, 2 connected, 1 connecting and 3 disconnecting, as the log lines show.
        final int profileConnectionState = BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(1);
        if (profileConnectionState == 0) {
            LogUtil.log("AudioRecorderImpl -> ", "bt headset disconnect");
            return;
        }
        if (2 == profileConnectionState) {
            LogUtil.log("AudioRecorderImpl -> ", "bt headset connected");
            // re-check bluetooth SCO a second after the headset connected
            this.recorder.handler.removeMessages(8);
            // Removing the message first keeps a single pending check, so several broadcasts
            // within a second lead to one reconnect attempt.
            this.recorder.handler.sendEmptyMessageDelayed(8, 1000L);
            return;
        }
        if (1 == profileConnectionState) {
            LogUtil.log("AudioRecorderImpl -> ", "bt headset connecting");
            return;
        }
        if (3 == profileConnectionState) {
            LogUtil.log("AudioRecorderImpl -> ", "bt headset disconnecting");
            return;
        }
        LogUtil.log("AudioRecorderImpl -> ", "btn headset unknown status：" + profileConnectionState);
    }
}
