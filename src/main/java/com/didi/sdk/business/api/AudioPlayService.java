package com.didi.sdk.business.api;

/**
 * Plays a message's audio: fetched from its address (relative to the driver API) once, kept under
 * its local key, and played through the speech player as the given {@link TtsApi.TtsType}.
 */
public interface AudioPlayService extends AudioServiceProvider {
    /**
     * type takes a TtsApi.TtsType constant, and the fetched audio is kept under localKey.
     */
    void play(String localKey, int type, String url, String pathPrefix);
}
