package com.didi.map.sdk.assistant.voice;

/**
 * The speech engine behind the assistant: wake-word listening and recognition.
 */
public interface VoiceEngine {

    void startListening();

    void prepare();

    void cancel();

    void stop();

    void release();
}
