/*
 * Runs recorder events on the handler's looper. Messages 1 and 2 start a one-second tick chain and
 * report start or resume, 3 and 4 end the chain and report pause or stop, 5 is the tick, 6 and 7
 * report file results, and 8 re-checks bluetooth SCO. SCO is started or stopped with these events
 * only when both bluetoothScoAvailable and bluetoothScoEnabled hold.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;

class RecorderHandler extends Handler {
    final AudioRecorderImpl recorder;

    RecorderHandler(final AudioRecorderImpl recorder, final Looper looper) {
        super(looper);
        this.recorder = recorder;
    }

    @Override
    public void handleMessage(final Message message) {
        switch (message.what) {
            case 1:
            case 2:
                // message 5 is the one-second tick carrying the elapsed time
                this.removeMessages(5);
                // The first tick is due one second later and carries the current elapsed time plus
                // 1000; for example, resuming at 4000 ms queues a tick carrying 5000.
                this.sendMessageDelayed(this.obtainMessage(5, this.recorder.getElapsedMillis() + 1000, 0), 1000L);
                if (this.recorder.stateListener != null) {
                    if (message.what == 1) {
                        this.recorder.stateListener.onStart();
                    } else {
                        this.recorder.stateListener.onResume();
                    }
                }
                if (this.recorder.bluetoothScoAvailable && this.recorder.bluetoothScoEnabled) {
                    this.recorder.startBluetoothSco();
                    break;
                }
                break;
            case 3:
            case 4:
                // Removing message 5 breaks the tick chain, because each tick queues the next one.
                this.removeMessages(5);
                if (message.what == 4) {
                    // onStopped runs before the listener hears onStop, and only for message 4,
                    // never for a pause.
                    this.recorder.onStopped();
                }
                if (this.recorder.stateListener != null) {
                    if (message.what == 4) {
                        this.recorder.stateListener.onStop();
                    } else {
                        this.recorder.stateListener.onPause();
                    }
                }
                if (this.recorder.bluetoothScoAvailable && this.recorder.bluetoothScoEnabled) {
                    this.recorder.stopBluetoothSco();
                    break;
                }
                break;
            case 5:
                final int arg1 = message.arg1;
                AudioRecorderImpl.handleTick(this.recorder, arg1);
                // Each tick queues its successor with 1000 more, so the ticks report 5000, 6000
                // and so on until a pause or stop removes them.
                this.sendMessageDelayed(this.obtainMessage(5, arg1 + 1000, 0), 1000L);
                if (this.recorder.elapsedListener != null) {
                    this.recorder.elapsedListener.onElapsed(arg1);
                    break;
                }
                break;
            case 6:
                if (this.recorder.fileListener != null && message.obj != null) {
                    // The error callback receives the file path rather than a message text, and a
                    // null obj skips the callback.
                    this.recorder.fileListener.onError(((File) message.obj).getAbsolutePath());
                    break;
                }
                break;
            case 7:
                if (this.recorder.fileListener != null) {
                    this.recorder.fileListener.onSuccess(((File) message.obj).getAbsolutePath());
                    break;
                }
                break;
            case 8:
                // Both flags are checked when the message runs, so a check scheduled by a headset
                // receiver after recording stopped does nothing.
                if (this.recorder.bluetoothScoEnabled && this.recorder.isRecording()) {
                    this.recorder.reconnectBluetoothSco();
                    break;
                }
                break;
        }
    }
}
