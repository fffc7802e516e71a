package com.didi.speech.android;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stream and sample helpers of the speech engines.
 */
public class CFun {

    /** Reads until len bytes or the end of the stream; returns the count read. */
    public static int readFully(InputStream in, byte[] b, int off, int len) throws IOException {
        int n = 0;
        while (n < len) {
            // Asks only for what is still missing, written after the bytes already read.
            int count = in.read(b, off + n, len - n);
            if (count < 0) {
                break;
            }
            // With 0 bytes n stays the same and the loop asks again after 5 ms. A stream that
            // keeps returning 0 keeps this loop waiting.
            if (count == 0) {
                // the stream has nothing yet
                SystemClock.sleep(5);
            }
            n += count;
        }
        return n;
    }

    /** 16-bit little-endian samples; an odd last byte is dropped. */
    public static short[] byteToShortArray(byte[] data) {
        short[] samples = new short[data.length / 2];
        for (int i = 0; i < samples.length; i++) {
            // The low byte is masked so its sign does not spread; the high byte keeps its sign.
            // E.g. 0x34,0x12 gives 0x1234 (4660), and 0x00,0xFF gives -256.
            samples[i] = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
        }
        return samples;
    }
}
