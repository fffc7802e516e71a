package com.didi.sdk.foundation.tts;

/**
 * The engine's events for one task; onResult tells a task without id whether it played.
 */
public interface TtsCallback extends PlayStateListener {
    /**
     * These repeat PlayStateListener's methods, so one implementation serves both types.
     */
    void onCancel(int taskId);

    void onStart(int taskId);

    void onError(int taskId);

    void onFinish(int taskId);

    void onResult(boolean success);
}
