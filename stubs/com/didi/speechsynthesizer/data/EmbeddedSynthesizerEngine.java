/*
 * Stand-in for the offline (embedded) synthesizer's native library. Only the callback through
 * which the native engine hands over audio is kept; no audio is ever produced here.
 */
package com.didi.speechsynthesizer.data;

public class EmbeddedSynthesizerEngine {

    /** Receives PCM blocks from the native engine. */
    public interface AudioDataCallback {
        int onAudioData(byte[] bytes);
    }
}
