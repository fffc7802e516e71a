/*
 * Copies audio from a source stream into a ring buffer on a background worker, and lets the caller
 * read it back through the buffer's input view. The constructor wires both views and submits the
 * pump to a shared executor with one thread, so pumps run one after another. run stores any
 * exception, and read rethrows it before and after each read. However run ends, it closes the sink
 * so the reader sees end of data.
 */
package com.didi.speech.audio;

import android.os.SystemClock;

import com.didi.speech.android.CFun;
import com.didi.speech.asr.AsrLogger;

import java.io.InputStream;
import java.io.OutputStream;

public class VadAudioPump implements Runnable {
    private static final java.util.concurrent.ExecutorService executor = new java.util.concurrent.ThreadPoolExecutor(1, 1,
            0L, java.util.concurrent.TimeUnit.MILLISECONDS,
            new java.util.concurrent.LinkedBlockingQueue<Runnable>(10));
    private volatile boolean stopRequested;
    private volatile Exception error;
    /**
     * 16 * 10 * 6000 * 2 = 1,920,000 bytes.
     */
    private ByteRingBuffer ringBuffer = new ByteRingBuffer(16 * 10 * 6000 * 2);
    private InputStream source;
    private OutputStream sink;
    private InputStream vadInput;

    public VadAudioPump(InputStream source) {
        Thread.currentThread().setName("speech-vadGet");
        ringBuffer.clear();
        this.source = source;
        this.sink = ringBuffer.getOutputStream();
        this.vadInput = ringBuffer.getInputStream();
        stopRequested = false;
        executor.submit(this);
    }

    public void stop() {
        stopRequested = true;
    }

    /**
     * error is checked twice so a failure recorded while the read was in progress is thrown
     * instead of the bytes being returned.
     */
    public int read(byte[] buffer, int offset, int length) throws Exception {
        if (error != null) {
            throw error;
        }
        int bytes = CFun.readFully(vadInput, buffer, offset, length);
        if (error != null) {
            throw error;
        }
        return bytes;
    }

    @Override
    public final void run() {
        try {
            final byte[] buffer = new byte[320];
            int l;
            for (; ; ) {
                if (stopRequested) {
                    break;
                }
                l = source.read(buffer, 0, buffer.length);
                if (l > 0) {
                    sink.write(buffer, 0, l);
                } else if (l < 0) {
                    break;
                } else {
                    // A zero-length read means no audio yet; sleeping 5 ms keeps the loop from
                    // spinning.
                    SystemClock.sleep(5);
                }
            }
        } catch (Exception e) {
            error = e;
            AsrLogger.logD("audio  exception");
        } finally {
            try {
                stopRequested = true;
                sink.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
