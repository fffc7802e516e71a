package com.didi.speechsynthesizer.data;

/**
 * Buffer of audio written by a synthesizer engine and read by a player.
 */
public interface SpeechSource {

    void writeData(byte[] bytes);

    boolean isFinished();

    AudioChunk take();

    void setEnded(boolean ended);

    void clearCache();

    /**
     * Players may call either method; by default both take the next buffered chunk.
     */
    default AudioChunk nextChunk() {
        return take();
    }
}
