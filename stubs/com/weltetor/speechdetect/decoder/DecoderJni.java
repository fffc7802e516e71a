/*
 * Stand-in for the native keyword decoder. It has no model: it takes the audio and finds no words.
 */
package com.weltetor.speechdetect.decoder;

public class DecoderJni {

    private static long samples;

    public static synchronized void pushData(byte[] data, int length, boolean last) {
        samples += length / 2;
    }

    /** The samples pushed since the last reset. */
    public static synchronized long samples() {
        return samples;
    }

    /** The words found since the last reset; none here. */
    public static synchronized String getDetectResult() {
        return "";
    }

    public static synchronized void reset() {
        samples = 0;
    }

    public static void stop() {
    }

    public static void release() {
        reset();
    }
}
