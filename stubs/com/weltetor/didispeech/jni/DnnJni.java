/*
 * Stand-in for the native DNN voice activity detector. It loads no model: every frame counts as
 * speech (status 1) and is handed back unchanged.
 */
package com.weltetor.didispeech.jni;

import java.io.ByteArrayOutputStream;

public class DnnJni {

    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private boolean ready;

    public synchronized int init(String modelPath) {
        ready = true;
        pending.reset();
        return 0;
    }

    public synchronized int sendData(byte[] data, int length) {
        if (!ready) {
            return -1;
        }
        pending.write(data, 0, Math.max(0, length));
        return 0;
    }

    public synchronized int getStatus() {
        return ready ? 1 : 0;
    }

    /** Copies the audio passed since the last call into out; returns the byte count. */
    public synchronized int getData(byte[] out, int capacity) {
        byte[] bytes = pending.toByteArray();
        int n = Math.min(bytes.length, Math.min(capacity, out.length));
        System.arraycopy(bytes, 0, out, 0, n);
        pending.reset();
        pending.write(bytes, n, bytes.length - n);
        return n;
    }

    public synchronized void reset() {
        pending.reset();
    }

    public synchronized void release() {
        ready = false;
        pending.reset();
    }
}
