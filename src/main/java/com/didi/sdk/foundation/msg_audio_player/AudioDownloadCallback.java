/*
 * Handles a finished audio download for AudioRequester: it stores the bytes in AudioCache, clears
 * the key's loading state and hands the bytes to the owner's callback as cached audio.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;

class AudioDownloadCallback implements NetCallback<byte[]> {

    final AudioRequester owner;

    final String url;

    final int type;

    final String name;

    AudioDownloadCallback(AudioRequester owner, String url, int type, String name) {
        this.owner = owner;
        this.url = url;
        this.type = type;
        this.name = name;
    }

    @Override
    public void onSuccess(String ext, byte[] data) {
        // Uses ext as the cache key. Null or empty bytes are not stored, but the state is still
        // cleared, so a later request for the key is no longer stopped by isTracked.
        AudioCache.getInstance().putData(ext, data);
        AudioCache.getInstance().remove(ext);

        if (owner.callback != null && !AudioCache.getInstance().isLoaded(ext)) {
            owner.callback.onAudioCached(ext, url, data, type, name);
        }
        AudioCache.getInstance().remove(ext);
    }

    @Override
    public void onFailure(String ext, BaseNetResponse response) {

    }
}
