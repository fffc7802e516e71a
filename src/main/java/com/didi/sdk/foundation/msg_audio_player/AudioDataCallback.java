/*
 * Receives audio bytes with the local key, url, TTS type and path prefix, either from cache or
 * after a download.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.TtsApi;

public interface AudioDataCallback {


    void onAudioDownloaded(String localKey, String url, byte[] data, @TtsApi.TtsType int type, String pathPrefix);


    void onAudioCached(String localKey, String url, byte[] data, @TtsApi.TtsType int type, String pathPrefix);
}
