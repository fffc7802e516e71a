package com.didi.sdk.foundation.tts;

/**
 * Told how one play request ends.
 */
public interface PlayCallback {
    /**
     * Each call names the request by its task id.
     */
    void onStart(int taskId);

    void onFinish(int taskId);

    void onError(int taskId);

    void onCancel(int taskId);
}
