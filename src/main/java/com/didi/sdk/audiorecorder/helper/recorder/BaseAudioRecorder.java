/*
 * Keeps one recording flag around the subclass start and stop hooks, so repeated start or stop
 * calls reach a subclass at most once per change of state. Volume readings are passed to whichever
 * listener is set at the time.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

public abstract class BaseAudioRecorder implements RecorderApi.Lifecycle, RecorderApi.RecordController {
    private volatile boolean recording;
    private RecorderCallbacks.VolumeListener volumeListener;

    protected RecorderCallbacks.BooleanListener booleanListener;

    @Override
    public final synchronized void start() {
        if (!recording)
            recording = startInternal();
    }

    @Override
    public final synchronized void stop() {
        if (recording) {
            // The flag is cleared before stopInternal runs, so isRecording already reports false
            // while the hook runs.
            recording = false;
            stopInternal();
        }
    }

    @Override
    public final synchronized boolean isRecording() {
        return recording;
    }

    @Override
    public final void setVolumeListener(RecorderCallbacks.VolumeListener volumeListener) {
        this.volumeListener = volumeListener;
    }

    public final void setBooleanListener(RecorderCallbacks.BooleanListener booleanListener) {
        this.booleanListener = booleanListener;
    }

    protected void notifyVolume(int volume) {
        RecorderCallbacks.VolumeListener listener = volumeListener;
        if (listener != null) {
            listener.onVolume(volume);
        }
    }

    protected abstract boolean startInternal();

    protected abstract void stopInternal();
}
