/*
 * Gives the detector executor's thread a fixed name, making its init and word-delivery work
 * identifiable in logs and thread lists.
 */
package com.didi.sdk.audiorecorder.recorder.detect;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

class DetectThreadFactory implements ThreadFactory {

    final DefaultDetectProxy proxy;

    DetectThreadFactory(DefaultDetectProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public Thread newThread(@NonNull Runnable r) {
        return new Thread(r, "app-recorder-processor-speech_detector");
    }
}
