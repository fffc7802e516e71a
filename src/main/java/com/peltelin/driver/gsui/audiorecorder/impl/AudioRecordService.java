package com.peltelin.driver.gsui.audiorecorder.impl;

import com.didichuxing.foundation.factory.annotation.ServiceContract;

/**
 * The trip audio recording as a service of the registry.
 */
@ServiceContract
public interface AudioRecordService {

    /** Loads the config and sets the recorder up; later calls do nothing more. */
    void init();

    boolean isRecording();

    /**
     * Implemented through AudioRecordHelper.startRecordingWhenReady.
     */
    void startRecording();

    void stopRecording();
}
