/*
 * Declares the listener types the recorder reports through, along with a control surface of
 * listener setters and start, stop, cancel, release and isRecording.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import com.didi.sdk.audiorecorder.model.RecordResult;

public interface RecorderCallbacks {

    /** Told the length of each buffer of sound recorded. */
    interface DataListener {
        void onBufferReceived(int bufferLen);
    }

    /** Told when recording fails, with the recorder state it failed in. */
    interface ErrorListener {
        void onError(int state);
    }

    interface StateListener {
        void onStart();
        void onResume();
        void onPause();
        void onStop();
    }

    /**
     * Adds raw PCM chunks, each given as a byte array with an offset and length, to the start,
     * resume, pause and stop events.
     */
    interface PcmListener extends StateListener {
        void onPcm(byte[] data, int offset, int length);
    }

    /**
     * RecorderHandler calls onSuccess for message 7 and onError for message 6, and passes the
     * file's absolute path in both cases.
     */
    interface FileListener {
        void onSuccess(String path);
        void onError(String errorMsg);
    }

    interface VolumeListener {
        void onVolume(int volume);
    }

    interface RecordResultListener {
        void onResult(RecordResult result);

        void onFailure(String msg);
    }

    interface BooleanListener {
        void onChange(boolean value);
    }

    interface CallbackRegistry {

        void setPathListener(TextListener listener);

        void setCompletionListener(RecorderApi.CompletionListener listener);

        void setFileListener(FileListener listener);

        void setElapsedListener(ElapsedListener listener);
    }

    interface ElapsedListener {
        /**
         * RecorderHandler passes the value of each tick, which grows by 1000 for every one-second
         * tick.
         */
        void onElapsed(int elapsedMillis);
    }

    interface TextListener {
        void onText(String text);
    }

    interface VoidListener {
        void onTrigger();
    }

    void setStateListener(StateListener listener);
    void setVolumeListener(VolumeListener listener);
    void setBooleanListener(BooleanListener listener);

    void start();
    void stop();
    void cancel();
    void release();
    boolean isRecording();
}
