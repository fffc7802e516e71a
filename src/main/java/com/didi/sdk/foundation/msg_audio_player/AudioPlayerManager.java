/*
 * Singleton that downloads audio through its own AudioRequester, with itself as the data callback,
 * and plays the result with one shared AudioPlayback.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.TtsApi;

public final class AudioPlayerManager implements AudioDataCallback {
    private final AudioRequester requester;
    private final AudioPlayback playback;
    private static AudioPlayerManager instance;

    private AudioPlayerManager() {
        requester = new AudioRequester(this);
        playback = new AudioPlayback();
    }

    public static AudioPlayerManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayerManager();
        }
        return instance;
    }

    public void requestAudio(String url, String localKey, @TtsApi.TtsType int type, String pathPrefix) {
        requester.requestAudio(url, localKey, type, pathPrefix);
    }

    @Override
    public void onAudioDownloaded(String localKey, String url, byte[] data, @TtsApi.TtsType int type, String pathPrefix) {
        // The arguments shift here: url becomes the audio id and localKey becomes the url. So the
        // active handle is keyed by localKey and the pair key is url+localKey. Cached and
        // downloaded bytes take the same path.
        playback.playAndCache(url, data, localKey, type, pathPrefix);
    }

    @Override
    public void onAudioCached(String localKey, String url, byte[] data, @TtsApi.TtsType int type, String pathPrefix) {
        playback.playAndCache(url, data, localKey, type, pathPrefix);
    }
}
