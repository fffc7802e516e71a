/*
 * Receives per-task playback events, audio data included, each keyed by task id, and routes the
 * inherited onComplete callback into onFinish.
 */
package com.didi.sdk.foundation.tts;

public interface TtsListener extends TtsTaskLifecycleCallback {

    void onAudioData(int taskId, byte[] audio, int size);

    void onStart(int taskId);

    void onFinish(int taskId);

    /** The engine's "complete" is this listener's finish. */
    @Override
    default void onComplete(int taskId) {
        onFinish(taskId);
    }

    void onError(int taskId);

    void onPause(int taskId);

    void onResume(int taskId);
}
