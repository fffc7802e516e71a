/*
 * Passes TTS events for one AudioPlayback to the registry and to its listener. End, error and
 * cancel all drop the handle and notify.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.TtsApi;

class PlaybackCallback implements TtsApi.TtsCallback {

    final AudioPlayback playback;

    PlaybackCallback(AudioPlayback playback) {
        this.playback = playback;
    }

    @Override
    public void onPlayStart(int handle) {
        if (playback.listener != null) {
            playback.listener.onPlaybackFinished();
        }
    }

    @Override
    public void onPlayEnd(int handle) {
        // Removes every entry holding this handle value from both maps, which covers the url key
        // and each audioId+url key.
        AudioHandleRegistry.getInstance().removeHandlesByValue(handle);
        AudioHandleRegistry.getInstance().removeActiveHandlesByValue(handle);
        if (playback.listener != null) {
            playback.listener.onPlaybackFinished();
        }
    }

    @Override
    public void onPlayError(int handle) {
        onPlayEnd(handle);
    }

    @Override
    public void onPlayCancel(int handle) {
        onPlayEnd(handle);
    }
}
