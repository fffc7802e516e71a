package com.didi.speechsynthesizer.data;

/**
 * Audio a player reads chunk by chunk.
 */
public interface AudioSource {

    /**
     * True when the next chunk in order can be taken now.
     */
    boolean hasData();

    /** True once the last chunk has been taken. */
    boolean isFinished();

    /**
     * For RequestQueue this is the same as take().
     */
    AudioChunk nextChunk();

    AudioChunk take();
}
