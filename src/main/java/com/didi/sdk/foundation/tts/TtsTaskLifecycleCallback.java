package com.didi.sdk.foundation.tts;

/**
 * Hears each TTS task of the engine: started speaking, finished, failed or cancelled.
 */
public interface TtsTaskLifecycleCallback {

    void onStart(int taskId);

    /**
     * SynthesizerListener calls this after the player listener's segment completion.
     */
    void onComplete(int taskId);

    void onError(int taskId);
}
