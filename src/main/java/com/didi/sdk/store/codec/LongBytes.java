package com.didi.sdk.store.codec;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Converts between long values and byte arrays using an 8-byte buffer per call.
 */
public class LongBytes {

    public static byte[] toBytes(long x) {

        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(0, x);
        // Returns the backing array of a buffer owned by this call alone.
        return buffer.array();

    }

    public static long toLong(byte[] bytes) {

        ByteBuffer buffer = ByteBuffer.allocate(8);
        ((Buffer) buffer).clear();
        // Input longer than 8 bytes throws BufferOverflowException, and fewer than 8 makes getLong
        // throw BufferUnderflowException.
        buffer.put(bytes, 0, bytes.length);
        ((Buffer) buffer).flip();
        return buffer.getLong();

    }
}
