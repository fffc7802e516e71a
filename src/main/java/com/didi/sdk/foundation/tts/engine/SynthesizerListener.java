package com.didi.sdk.foundation.tts.engine;

import com.didi.sdk.foundation.tts.TtsTaskLifecycleCallback;
import com.didi.speechsynthesizer.SpeechSynthesizer;
import com.didi.speechsynthesizer.SpeechSynthesizerListener;

/**
 * Turns the synthesizer's events for one task into the player listener's and the lifecycle
 * callback's. Task id -1 with no listener and no callback is the synthesizer's default listener.
 */
class SynthesizerListener implements SpeechSynthesizerListener {

    private final int taskId;
    private final TtsPlayer.Listener listener;
    private final TtsTaskLifecycleCallback callback;

    /**
     * listener and callback may each be null. Each is checked on every event.
     */
    SynthesizerListener(int taskId, TtsPlayer.Listener listener, TtsTaskLifecycleCallback callback) {
        this.taskId = taskId;
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * Only the start of speech is reported, not the start of work.
     */
    @Override
    public void onStartWorking(SpeechSynthesizer synthesizer) {
    }

    @Override
    public void onSpeechStart(SpeechSynthesizer synthesizer) {
        if (callback != null) {
            callback.onStart(taskId);
        }
    }

    @Override
    public void onSpeechFinish(SpeechSynthesizer synthesizer) {
        // The player listener always hears before the lifecycle callback, on finish and on error
        // alike.
        if (listener != null) {
            listener.onNewSegmentComplete(taskId);
        }
        if (callback != null) {
            callback.onComplete(taskId);
        }
    }

    /**
     * Nothing is passed on for a cancel. The cancelling task tells its own listener.
     */
    @Override
    public void onCancel(SpeechSynthesizer synthesizer) {
    }

    @Override
    public void onError(SpeechSynthesizer synthesizer, int errorCode, String message) {
        if (listener != null) {
            listener.onSegmentError(taskId);
        }
        if (callback != null) {
            callback.onError(taskId);
        }
    }
}
