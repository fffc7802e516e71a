/*
 * Stand-in for the card-collection SDK's SoundPlayer (a device: the speaker): it keeps the prompt
 * it was told to play and plays no sound.
 */
package com.didi.safety.god.util;

public final class SoundPlayer {
    private static final SoundPlayer INSTANCE = new SoundPlayer();
    private volatile int playing;

    private SoundPlayer() {
    }

    public static SoundPlayer getInstance() {
        return INSTANCE;
    }

    public void play(int rawRes) {
        playing = rawRes;
    }

    public void stop() {
        playing = 0;
    }

    public void release() {
        playing = 0;
    }

    /** The raw resource of the prompt playing, 0 for none. */
    public int getPlaying() {
        return playing;
    }
}
