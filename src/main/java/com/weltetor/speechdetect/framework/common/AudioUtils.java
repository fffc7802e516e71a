package com.weltetor.speechdetect.framework.common;

import android.media.AudioRecord;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioUtils {

    /**
     * byte[] to short[]
     */
    public static short[] bytesToShorts(byte[] bytes) {
        // An odd trailing byte is dropped. For example, 5 bytes give 2 shorts.
        short[] shorts = new short[bytes.length / 2];
        // Little-endian, so bytes {0x34, 0x12} become 0x1234.
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shorts);
        return shorts;
    }

    /**
     * short[] to bytes[]
     */
    public static byte[] shortsToBytes(short[] shorts) {
        int len = shorts.length;
        byte[] bytes = new byte[len << 1];
        for (int i = 0; i < len; i++) {
            int byteIndex = i << 1;
            bytes[byteIndex] = (byte) shorts[i];
            // The low byte comes first, mirroring bytesToShorts.
            bytes[byteIndex + 1] = (byte) (shorts[i] >> 8);
        }
        return bytes;
    }

    /**
     * 处理递归读取问题
     *
     * @param is InputStream
     * @param b  实际缓冲区
     * @param off 偏移量
     * @param len 应该要读取的长度
     * @return 实际读到的长度
     * @throws IOException
     */
    public static final int readFully(InputStream is, byte[] b, int off, int len) throws IOException {
        // Reads until len bytes arrive or end of stream, and returns the count, which can be under
        // len. off is not range-checked here.
        if (len < 0)
            throw new IndexOutOfBoundsException();
        int n = 0;
        while (n < len) {
            int count = is.read(b, off + n, len - n);
            if (count < 0)
                break;
            n += count;
            // sleep 5ms
            SystemClock.sleep(5);
        }
        return n;
    }

    /**
     * 处理递归读取问题
     *
     * @param is InputStream
     * @param b  实际缓冲区
     * @param off 偏移量
     * @param len 应该要读取的长度
     * @return 实际读到的长度
     * @throws IOException
     */
    public static final int readFully2(InputStream is, byte[] b, int off, int len) throws IOException {
        if (len < 0)
            throw new IndexOutOfBoundsException();
        int n = 0;
        while (n < len) {
            int count = is.read(b, off + n, len - n);
            if (count < 0)
                break;
            n += count;
            // sleep 5ms
            SystemClock.sleep(5);
        }
        return n;
    }

    /**
     * 处理递归读取问题
     *
     * @param is AudioRecord
     * @param b  实际缓冲区
     * @param off 偏移量
     * @param len 应该要读取的长度
     * @return 实际读到的长度
     * @throws IOException
     */
    public static final int readFully(AudioRecord is, byte[] b, int off, int len) throws IOException {
        if (len < 0)
            throw new IndexOutOfBoundsException();
        int n = 0;
        while (n < len) {
            // AudioRecord returns negative error codes, which end the loop like end of stream. The
            // bytes read so far are still returned.
            int count = is.read(b, off + n, len - n);
            if (count < 0)
                break;
            n += count;
            // sleep 5ms
            SystemClock.sleep(5);
        }
        return n;
    }

}
