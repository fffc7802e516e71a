/*
 * Turns bluetooth SCO on through the AudioManager, but only while the recorder has SCO enabled and
 * is still recording.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import android.media.AudioManager;

import com.didi.sdk.audiorecorder.utils.LogUtil;

class BluetoothScoStarter implements Runnable {
    final AudioRecorderImpl recorder;

    BluetoothScoStarter(final AudioRecorderImpl recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        // Both flags are read when the task runs, so a start queued just before recording stopped
        // does nothing.
        if (this.recorder.bluetoothScoEnabled && this.recorder.isRecording()) {
            final AudioManager audioManager = (AudioManager) this.recorder.context.getSystemService("audio");
            if (audioManager != null) {
                LogUtil.log("AudioRecorderImpl -> ", "startBluetoothSco");
                audioManager.setBluetoothScoOn(true);
                audioManager.startBluetoothSco();
            }
        }
    }
}
