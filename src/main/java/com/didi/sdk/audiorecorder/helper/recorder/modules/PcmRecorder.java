package com.didi.sdk.audiorecorder.helper.recorder.modules;

import com.didi.sdk.audiorecorder.helper.recorder.RecorderApi;

/**
 * Records PCM from the microphone and hands it to its listeners while started.
 */
public interface PcmRecorder {
    void addListener(RecorderApi.PcmListener listener);

    void removeListener(RecorderApi.PcmListener listener);

    /**
     * Returns true when already started. Returns false when the microphone can't be opened.
     */
    boolean start();

    void stop();
}
