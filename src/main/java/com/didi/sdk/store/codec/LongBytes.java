package com.didi.sdk.store.codec;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Converts between long values and byte arrays using a shared 8-byte buffer.
 */
public class LongBytes {

    /**
     * The buffer is shared across all calls and has no locking, so concurrent callers can
     * overwrite each other's bytes.
     */
    private static ByteBuffer buffer = ByteBuffer.allocate(8);

    public static byte[] toBytes(long x) {

        buffer.putLong(0, x);
        // Returns the backing array itself, so the result changes on the next toBytes or toLong
        // call and must be copied if it is kept.
        return buffer.array();

    }

    public static long toLong(byte[] bytes) {

        ((Buffer) buffer).clear();
        // Input longer than 8 bytes throws BufferOverflowException, and fewer than 8 makes getLong
        // throw BufferUnderflowException.
        buffer.put(bytes, 0, bytes.length);
        ((Buffer) buffer).flip();
        return buffer.getLong();

    }
}
