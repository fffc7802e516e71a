package com.didi.map.sdk.assistant;

/**
 * What the host can do with the voice assistant.
 */
public interface VoiceAssistantApi {

    void wakeUpManually();

    void cancel();

    void stop();

    /**
     * Separate from destroy; this interface sets no order between the two.
     */
    void uninit();

    void destroy();

    void pause();

    void restart();
}
