/*
 * Reads from the ring buffer without blocking, returning 0 while it is empty and -1 only once the
 * writer has closed and nothing remains; single-byte reads are unsupported.
 */
package com.didi.speech.audio;

import java.io.IOException;
import java.io.InputStream;

class RingBufferInputStream extends InputStream {
    final ByteRingBuffer ringBuffer;

    RingBufferInputStream(ByteRingBuffer ringBuffer) {
        this.ringBuffer = ringBuffer;
    }

    @Override
    public int read() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int bytes = ringBuffer.read(buffer, offset, length);
        return ringBuffer.writeClosed && bytes == 0 ? -1 : bytes;
    }
}
