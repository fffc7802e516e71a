package com.didi.sdk.business.api;

/**
 * Events of every play of the speech player.
 */
public interface TtsEvents {
    /**
     * Added through TtsPlayer.addListener; it hears every play, not just one.
     */
    interface Listener {
        void onStart(int requestId);

        void onComplete(int requestId);

        void onError(int requestId);

        void onPause(int requestId);

        void onResume(int requestId);

        void onAudioData(int requestId, byte[] data, int len);
    }
}
