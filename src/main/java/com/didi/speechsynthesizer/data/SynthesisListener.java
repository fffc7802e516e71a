package com.didi.speechsynthesizer.data;

/**
 * Hears the audio an engine produces.
 */
public interface SynthesisListener {

    /**
     * Called for each piece of audio; end tells whether the text's audio is complete.
     */
    void onData(SynthesizerEngine engine, byte[] data, boolean end);
}
