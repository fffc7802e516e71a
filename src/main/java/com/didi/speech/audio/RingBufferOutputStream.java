/*
 * Writes byte arrays into the ring buffer; single-byte writes are unsupported.
 */
package com.didi.speech.audio;

import com.didi.speech.asr.AsrMessages;

import java.io.IOException;
import java.io.OutputStream;

class RingBufferOutputStream extends OutputStream {
    final ByteRingBuffer ringBuffer;

    RingBufferOutputStream(ByteRingBuffer ringBuffer) {
        this.ringBuffer = ringBuffer;
    }

    @Override
    public void write(int oneByte) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        //防止写入数完成已经释放连接
        if(ringBuffer.writeClosed)
            throw new IOException(AsrMessages.getMessage(AsrMessages.MessageKey.WRITE_CLOSED));
        ringBuffer.write(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        super.close();
        // Setting the shared flag lets the input view return -1 after it drains, and makes any
        // later write here fail with an IOException.
        ringBuffer.writeClosed = true;
    }
}
