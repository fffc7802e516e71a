package com.didi.sdk.audiorecorder.helper.recorder;

/**
 * The recorder's contracts: starting and stopping a recording or a detection, and the PCM it
 * hands on.
 */
public interface RecorderApi {

    /** A recorder that is running or not, and tells its volume. */
    interface Lifecycle {
        /**
         * The recorder's running state as queried by callers.
         */
        boolean isRecording();

        void setVolumeListener(RecorderCallbacks.VolumeListener volumeListener);
    }

    interface RecordController {
        void start();

        void stop();

        boolean isDetecting();
    }

    /** Receives PCM: the first {@code size} bytes of {@code data} are valid. */
    interface PcmListener {
        /**
         * The buffer may be reused for the next frame. A listener must copy any bytes it keeps.
         */
        void onPcmData(byte[] data, int size);
    }

    /** Told when a recording has been written out to {@code path}. */
    interface CompletionListener {
        /**
         * Called on the main thread, only for a file closed without failure.
         */
        void onComplete(String path);
    }
}
