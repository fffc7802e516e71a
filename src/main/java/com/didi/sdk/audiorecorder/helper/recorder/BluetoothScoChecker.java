/*
 * Asks the AudioManager whether bluetooth SCO can be used off call and stores the answer in the
 * recorder's bluetoothScoAvailable flag. RecorderHandler reads that flag before it starts or stops
 * SCO.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import android.content.Context;
import android.media.AudioManager;

import com.didi.sdk.audiorecorder.utils.LogUtil;

class BluetoothScoChecker implements Runnable {
    final AudioRecorderImpl recorder;
    final Context context;

    BluetoothScoChecker(final AudioRecorderImpl recorder, final Context context) {
        this.recorder = recorder;
        this.context = context;
    }

    @Override
    public void run() {
        final AudioManager audioManager = (AudioManager) this.context.getSystemService("audio");
        try {
            this.recorder.bluetoothScoAvailable = (audioManager != null && audioManager.isBluetoothScoAvailableOffCall());
        } catch (Exception ex) {
            LogUtil.log("AudioRecorderImpl -> ", "Failed to get bluetoothSoc available state. ", ex.getMessage());
        }
    }
}
