package com.didi.sdk.audiorecorder.utils;

import java.util.ArrayDeque;

/**
 * Byte buffers of one size, reused: obtain hands out a free one (or a new one) and recycle takes
 * it back.
 */
public final class BufferPool {
    private static final int MAX_POOLED = 16;

    private static final ArrayDeque<byte[]> pool = new ArrayDeque<>();

    private BufferPool() {
    }

    public static synchronized byte[] obtain(int size) {
        byte[] buffer = pool.poll();
        // A pooled buffer of another size is discarded and a new one made, so the caller always
        // gets exactly size bytes.
        if (buffer == null || buffer.length != size) {
            buffer = new byte[size];
        }
        return buffer;
    }

    public static synchronized void recycle(byte[] buffer) {
        // At most 16 buffers are kept; any more are left to the garbage collector.
        if (buffer != null && pool.size() < MAX_POOLED) {
            pool.push(buffer);
        }
    }
}
