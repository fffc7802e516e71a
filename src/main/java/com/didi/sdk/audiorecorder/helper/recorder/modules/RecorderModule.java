package com.didi.sdk.audiorecorder.helper.recorder.modules;

import com.didi.sdk.audiorecorder.helper.recorder.RecorderApi;

/**
 * A step that takes the recorded (or detected) PCM and processes it, set up by its config.
 */
public interface RecorderModule extends RecorderApi.PcmListener {
    /**
     * May be called while PCM is arriving on another thread.
     */
    void setConfig(ModuleConfig config);
}
