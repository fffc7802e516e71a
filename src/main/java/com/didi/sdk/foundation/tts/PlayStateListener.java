package com.didi.sdk.foundation.tts;

/**
 * Told how one queued play task goes, by its id; onResult tells whether it played to the end.
 */
public interface PlayStateListener {
    void onStart(int taskId);

    void onFinish(int taskId);

    void onError(int taskId);

    void onCancel(int taskId);

    /**
     * CommonPlayTask sends this after onFinish (true), or after onError or onCancel (false).
     */
    void onResult(boolean success);
}
