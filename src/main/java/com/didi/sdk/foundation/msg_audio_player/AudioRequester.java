/*
 * Gets audio bytes for a local key, serving them from AudioCache when present and otherwise
 * fetching them once per key.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.TtsApi;
import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.tools.utils.TextUtil;

public class AudioRequester {

    final AudioDataCallback callback;


    public AudioRequester(AudioDataCallback callback) {
        this.callback = callback;
    }


    public void requestAudio(String url, String localKey, @TtsApi.TtsType int type, String pathPrefix) {
        if (TextUtil.isEmpty(localKey)) {
            return;
        }

        AudioCache audioCache = AudioCache.getInstance();
        // A key that is loading or loaded returns here, so a second request during a download does
        // nothing.
        if (audioCache.isTracked(localKey)) {
            return;
        }

        if (audioCache.hasData(localKey)) {
            if (callback != null) {
                // The weak cache may drop the entry after hasData, so data can be null; the
                // playback methods return on null data.
                byte[] data = audioCache.getData(localKey);
                callback.onAudioDownloaded(localKey, url, data, type, pathPrefix);
            }
        } else {
            audioCache.setState(localKey, AudioCache.STATE_LOADING);
            AudioUrlFetcher urlFetcher = new AudioUrlFetcher();
            NetCallback<byte[]> requestCallback = new AudioDownloadCallback(this, url, type, pathPrefix);
            urlFetcher.fetch(requestCallback, localKey);
        }
    }
}
