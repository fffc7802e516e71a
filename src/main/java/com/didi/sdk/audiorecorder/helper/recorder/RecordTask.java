/*
 * Starts recording to the given path and then updates the bluetooth SCO receiver registration, in
 * that order, using static helpers on AudioRecorderImpl.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

class RecordTask implements Runnable {
    final AudioRecorderImpl recorder;
    final String path;
    final boolean autoRegisterBluetoothScoReceiver;

    RecordTask(final AudioRecorderImpl recorder, final String path, final boolean autoRegisterBluetoothScoReceiver) {
        this.recorder = recorder;
        this.path = path;
        this.autoRegisterBluetoothScoReceiver = autoRegisterBluetoothScoReceiver;
    }

    @Override
    public void run() {
        AudioRecorderImpl.startRecording(this.recorder, this.path);
        // This runs after startRecording returns, so the receiver is updated only once the start
        // attempt has finished.
        AudioRecorderImpl.updateBluetoothScoReceiver(this.recorder, this.autoRegisterBluetoothScoReceiver);
    }
}
