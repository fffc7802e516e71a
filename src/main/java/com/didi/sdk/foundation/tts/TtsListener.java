package com.didi.sdk.foundation.tts;

/**
 * Per-task playback events, including raw audio chunks; size gives the valid length in audio.
 */
public interface TtsListener {

    void onAudioData(int taskId, byte[] audio, int size);

    void onStart(int taskId);

    void onFinish(int taskId);

    void onError(int taskId);

    void onPause(int taskId);

    void onResume(int taskId);
}
