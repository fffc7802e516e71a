package com.didi.sdk.business.api;

import com.didi.sdk.foundation.tts.PlayCallback;

/**
 * Plays message audio through the speech player, by handle.
 */
public final class TTService {
    private static final TTService INSTANCE = new TTService();

    private TTService() {
    }

    public static TTService getInstance() {
        return INSTANCE;
    }

    /** Plays the audio bytes; the listener is told by the returned handle. */
    public int playTts(byte[] data, int priority, TTServiceProvider.Listener listener, String msgId, String extInfo) {
        // -1 when no speech player is registered; the listener is then never called.
        TtsService player = TtsPlayer.getInstance().service();
        if (player == null) {
            return -1;
        }
        // Each callback reaches the listener with the task id, which is the handle returned here;
        // listener is called without a null check.
        return player.play(data, priority, new PlayCallback() {
            @Override
            public void onStart(int taskId) {
                listener.onPlayStart(taskId);
            }

            @Override
            public void onFinish(int taskId) {
                // A finished play is reported as onPlayEnd.
                listener.onPlayEnd(taskId);
            }

            @Override
            public void onError(int taskId) {
                listener.onPlayError(taskId);
            }

            @Override
            public void onCancel(int taskId) {
                listener.onPlayCancel(taskId);
            }
        }, msgId, extInfo);
    }

    /**
     * Does nothing when no player is registered.
     */
    public void cancelTts(int handle) {
        TtsService player = TtsPlayer.getInstance().service();
        if (player != null) {
            player.cancel(handle);
        }
    }
}
