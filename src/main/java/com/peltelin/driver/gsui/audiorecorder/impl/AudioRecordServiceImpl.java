package com.peltelin.driver.gsui.audiorecorder.impl;

import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;

/**
 * Hands the registry's callers to AudioRecordHelper.
 */
public class AudioRecordServiceImpl implements AudioRecordService {

    @Override
    public void init() {
        // A null callback, so nobody is told when setup completes.
        AudioRecordHelper.getInstance().whenInitialized(null);
    }

    @Override
    public boolean isRecording() {
        return AudioRecordHelper.getInstance().isRecordingNow();
    }

    @Override
    public void startRecording() {
        // The same path as the SDK controller's start, so both drive one helper state.
        AudioRecordHelper.getInstance().startRecordingWhenReady();
    }

    @Override
    public void stopRecording() {
        AudioRecordHelper.getInstance().stopRecording();
    }
}
