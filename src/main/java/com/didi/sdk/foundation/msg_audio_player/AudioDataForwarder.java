/*
 * Forwards audio bytes to a new AudioPlayback on each call and starts playback through
 * cacheAudioWithCallback.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.TtsApi;

class AudioDataForwarder implements AudioDataCallback {

    final AudioServiceImpl service;


    AudioDataForwarder(AudioServiceImpl service) {
        this.service = service;
    }

    @Override
    public void onAudioDownloaded(String localKey, String url, byte[] data, @TtsApi.TtsType int type, String pathPrefix) {
        // Passes url as urlKey and localKey as url, so the registry key is url followed by
        // localKey; the new player has no listener set.
        AudioPlayback player = new AudioPlayback();
        player.cacheAudioWithCallback(data, url, localKey, type, pathPrefix);
    }

    @Override
    public void onAudioCached(String localKey, String url, byte[] data, @TtsApi.TtsType int type, String pathPrefix) {
        AudioPlayback player = new AudioPlayback();
        player.cacheAudioWithCallback(data, url, localKey, type, pathPrefix);
    }
}
