/*
 * Turns bluetooth SCO off through the AudioManager every time it runs. Unlike the starter, it
 * checks neither the recording nor the enabled flag.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import android.media.AudioManager;

import com.didi.sdk.audiorecorder.utils.LogUtil;

class BluetoothScoStopper implements Runnable {
    final AudioRecorderImpl recorder;

    BluetoothScoStopper(final AudioRecorderImpl recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        final AudioManager audioManager = (AudioManager) this.recorder.context.getSystemService("audio");
        // A null AudioManager skips the call without logging.
        if (audioManager != null) {
            LogUtil.log("AudioRecorderImpl -> ", "stopBluetoothSco");
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
        }
    }
}
