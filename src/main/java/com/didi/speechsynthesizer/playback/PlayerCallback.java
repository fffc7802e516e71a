package com.didi.speechsynthesizer.playback;

/**
 * Lifecycle events a player reports. Calls can come from the player's worker or audio threads, not
 * only from the caller's thread.
 */
public interface PlayerCallback {

    /**
     * Called before playback starts
     *
     * @param player
     */
    void onPrepare(BasePlayer player);

    /**
     * Called when playback starts
     *
     * @param player
     */
    void onStart(BasePlayer player);

    /**
     * Called when data is written to Android Audio Framework
     *
     * @param player
     */
    void onDataWritten(BasePlayer player, byte[] data, int size);

    /**
     * Called when playback pauses
     *
     * @param player
     */
    void onPause(BasePlayer player);

    /**
     * Called when playback ends
     *
     * @param player
     */
    void onFinish(BasePlayer player);

    /**
     * Playback progress
     *
     * @param player
     * @param progress
     */
    void onProgress(BasePlayer player, int progress);

}
