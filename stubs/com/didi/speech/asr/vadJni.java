/*
 * Stand-in for the recognizer's native voice activity detector. It has no model: audio with any
 * sample above a small threshold counts as speech, the end of input (a null block) ends the
 * speech, and all audio fed is let through.
 */
package com.didi.speech.asr;

import java.io.ByteArrayOutputStream;

public class vadJni {

    private static final int THRESHOLD = 500;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int state;
    private boolean ended;

    public synchronized int anInit() {
        out.reset();
        state = 0;
        ended = false;
        return 0;
    }

    public synchronized int anSetParam(int index, int value) {
        return 0;
    }

    public synchronized int anSendData(short[] samples, int length) {
        if (samples == null) {
            ended = true;
            return 0;
        }
        for (int i = 0; i < length; i++) {
            if (Math.abs(samples[i]) > THRESHOLD && state == 0) {
                state = 1;
            }
            out.write(samples[i] & 0xff);
            out.write((samples[i] >> 8) & 0xff);
        }
        return 0;
    }

    public synchronized int anDetect() {
        if (ended) {
            state = 2;
        }
        return state;
    }

    public synchronized int anGetFeedbackData(byte[] data, int length) {
        byte[] bytes = out.toByteArray();
        int n = Math.min(bytes.length, Math.min(length, data.length));
        System.arraycopy(bytes, 0, data, 0, n);
        out.reset();
        out.write(bytes, n, bytes.length - n);
        return n;
    }

    public synchronized int anExit() {
        out.reset();
        state = 0;
        ended = false;
        return 0;
    }
}
