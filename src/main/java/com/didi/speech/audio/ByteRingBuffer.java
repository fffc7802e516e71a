/*
 * Holds bytes written by one side until the other side reads them, indexing a fixed array with two
 * ever-growing counters taken modulo its length. write and read both lock on this object, and the
 * lazily created stream views route all traffic through them, with writeClosed letting the input
 * view report end of data.
 */
package com.didi.speech.audio;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

final class ByteRingBuffer {
    private byte[] buffer;

    public ByteRingBuffer(int size) {
        buffer = new byte[size];
    }

    /**
     * Zeroes the contents only; writePos and readPos keep their values.
     */
    public void clear() {
        Arrays.fill(buffer, (byte)0);
    }

    private volatile int writePos;
    private volatile int readPos;

    /**
     * Copies in two pieces when the data crosses the array end: with size 10, writePos 8 and
     * length 5, two bytes land at 8 and 9, three at 0 to 2, and writePos becomes 13.
     */
    final void write(byte[] data, int offset, int length) {
        synchronized (this) {
            int l1, l2;
            l1 = Math.min(length, buffer.length - writePos % buffer.length);
            l2 = length - l1;
            if (l1 > 0) {
                System.arraycopy(data, offset, buffer, writePos % buffer.length, l1);
                writePos += l1;
            }
            if (l2 > 0) {
                System.arraycopy(data, offset + l1, buffer, 0, l2);
                writePos += l2;
            }
        }
    }

    final int read(byte[] data, int offset, int length) {
        synchronized (this) {
            //wrap!!!
            if (writePos < readPos) {
                return 0;
            }
            // The pending count is the gap between the counters, capped by the caller's length;
            // zero when nothing is pending.
            int l = Math.min(length, writePos - readPos);
            for (int i = 0; i < l; i++) {
                data[offset + i] = buffer[(readPos++) % buffer.length];
            }
            return l > 0 ? l : 0;
        }
    }

    OutputStream outputStream;
    InputStream inputStream;
    volatile boolean writeClosed;

    public OutputStream getOutputStream() {
        synchronized (this) {
            if (outputStream == null) {
                outputStream = new RingBufferOutputStream(this);
            }
            return outputStream;
        }
    }

    public InputStream getInputStream() {
        synchronized (this) {
            if (inputStream == null) {
                inputStream = new RingBufferInputStream(this);
            }
            return inputStream;
        }
    }

}
