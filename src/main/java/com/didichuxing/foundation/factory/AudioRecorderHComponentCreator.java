package com.didichuxing.foundation.factory;

import com.peltelin.driver.gsui.audiorecorder.impl.AudioRecordServiceImpl;

import java.util.concurrent.Callable;

/**
 * Builds AudioRecordServiceImpl for ServiceRegistry.
 */
final class AudioRecorderHComponentCreator implements Callable<AudioRecordServiceImpl> {

    @Override
    public AudioRecordServiceImpl call() throws Exception {
        return create();
    }

    /**
     * Builds a new AudioRecordServiceImpl each time; call delegates here so both paths behave
     * alike.
     */
    public AudioRecordServiceImpl create() throws Exception {
        return new AudioRecordServiceImpl();
    }
}
