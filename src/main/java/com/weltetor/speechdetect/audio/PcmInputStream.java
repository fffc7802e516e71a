package com.weltetor.speechdetect.audio;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * PCM fed by {@link #putData(byte[])} and read as a stream; reads wait for data until the stream
 * is closed.
 */
public class PcmInputStream extends InputStream {

    /**
     * This sentinel is compared by identity. putData never queues an empty array, so real data
     * cannot be mistaken for it.
     */
    private static final byte[] END = new byte[0];

    /**
     * The queue is unbounded, so putData never blocks and never drops data.
     */
    private final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
    private final int sampleRate;
    private final boolean useMic;
    private final long timeoutMs;
    /**
     * current and position are not synchronized, so reads must come from one thread.
     */
    private byte[] current;
    private int position;
    private volatile boolean closed;

    /**
     * @param timeoutMs how long a read waits for data, negative for no limit
     */
    public PcmInputStream(int sampleRate, boolean useMic, long timeoutMs) {
        this.sampleRate = sampleRate;
        this.useMic = useMic;
        this.timeoutMs = timeoutMs;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void putData(byte[] data) {
        // After close, and for null or empty arrays, the data is dropped.
        if (!closed && data != null && data.length > 0) {
            // The data is copied, so later changes to the caller's buffer do not alter queued
            // audio.
            queue.offer(data.clone());
        }
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        // The mask keeps the value in 0..255, so a byte 0xff is not returned as -1, which means
        // end of stream.
        return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        if (current == null || position >= current.length) {
            // Once the stream is closed and drained, this returns end of stream without waiting.
            if (closed && queue.isEmpty()) {
                return -1;
            }
            try {
                // A negative timeoutMs waits without limit. When a wait times out, poll returns
                // null, which is reported as end of stream rather than as an error.
                current = timeoutMs < 0 ? queue.take() : queue.poll(timeoutMs, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // Catching the interrupt clears the thread's interrupt flag; the caller sees it
                // only as this IOException.
                throw new IOException(e);
            }
            position = 0;
            if (current == null || current == END) {
                current = null;
                return -1;
            }
        }
        // At most the rest of one chunk is returned per call; for example, a 320-byte chunk read
        // with len 100 gives 100, 100, 100, then 20.
        int n = Math.min(len, current.length - position);
        System.arraycopy(current, position, b, off, n);
        position += n;
        return n;
    }

    @Override
    public void close() {
        // closed is set first so that putData stops queuing; END then wakes a reader blocked in
        // take.
        closed = true;
        queue.offer(END);
    }
}
