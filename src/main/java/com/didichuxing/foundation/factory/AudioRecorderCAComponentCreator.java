package com.didichuxing.foundation.factory;

import com.peltelin.driver.gsui.audiorecorder.recorder.AudioRecordContextImpl;

import java.util.concurrent.Callable;

/**
 * Builds AudioRecordContextImpl for ServiceRegistry.
 */
final class AudioRecorderCAComponentCreator implements Callable<AudioRecordContextImpl> {

    @Override
    public AudioRecordContextImpl call() throws Exception {
        return create();
    }

    /**
     * Each call yields a separate AudioRecordContextImpl, so keeping a single instance is the
     * caller's job.
     */
    public AudioRecordContextImpl create() throws Exception {
        return new AudioRecordContextImpl();
    }
}
