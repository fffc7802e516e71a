/*
 * Feeds audio from the wrapped stream through the shared VadEngine singleton, hands back whatever
 * processed audio the engine emits, and queues READY, BEGIN and END transitions for pollState.
 * Each read serves bytes from the output buffer and refills it from one 1024-byte input block only
 * when it is empty. The stream ends once endTimestamp drops to 0, on forceEnd, close or engine
 * state 2; until then an empty refill yields 0, not -1.
 */
package com.didi.speech.audio;

import com.didi.speech.android.CFun;
import com.didi.speech.asr.AsrLogger;
import com.didi.speech.asr.AsrMessages;
import com.didi.speech.audio.vad.VadEngine;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedList;

import org.json.JSONObject;

/**
 * Passes audio through the VAD engine and queues the detected VAD state changes.
 */
public final class VadFilterInputStream extends FilterInputStream {
    private volatile long endTimestamp = Long.MAX_VALUE;
    private final int vadMode = 0;
    private final byte[] buffer = new byte[16 * 10 * 32 * 2 * 10];
    /**
     * Flipping the fresh buffer sets its limit to 0, so the first read finds nothing remaining and
     * calls processNextChunk; capacity is 10 times 102,400 bytes.
     */
    private final ByteBuffer out = (ByteBuffer) ((Buffer) ByteBuffer.allocate(buffer.length * 10)).flip();
    private int lastState = Integer.MIN_VALUE;
    private final LinkedList<VadState> stateQueue = new LinkedList<VadState>();


    public void forceEnd() {
        this.endTimestamp = 0L;
    }

    public VadState pollState() {
        VadState status = stateQueue.poll();
        if (status != null) {
            return status;
        }
        return VadState.DEFAULT;
    }

    public VadFilterInputStream(JSONObject bodyConfig, InputStream inputStream) throws IOException {
        super(inputStream);
        VadEngine.getInstance().reset();
        VadEngine.getInstance().configure(bodyConfig);
        VadEngine.getInstance().start();
        AsrLogger.d("VadFilterInputStream", "vad initialed");
    }

    private volatile boolean closed = false;

    @Override
    public void close() throws IOException {
        super.close();
        synchronized (this) {
            // The closed flag makes repeated close calls release the source and reset the engine
            // only once.
            if (!closed) {
                in.close();
                closed = true;
                forceEnd();
                VadEngine.getInstance().reset();
            }
        }
        AsrLogger.d("VadFilterInputStream", "vad closed");
    }

    @Override
    public int read() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (!out.hasRemaining()) {
            processNextChunk();
        }
        if (out.hasRemaining()) {
            int l = Math.min(length, out.remaining());
            out.get(buffer, offset, l);
            return l;
        } else {
            // endTimestamp is only ever 0 or Long.MAX_VALUE here, so this returns 0 while the
            // stream is live and -1 once end is signaled.
            if (endTimestamp > 0L) {
                return 0;
            }
            return -1;
        }
    }

    public enum VadState {
        DEFAULT, READY, BEGIN, END
    }

    final byte[] readBuffer = new byte[1024];

    // Feeds the next input block to the VAD engine, records state changes and refills the output buffer.
    private void processNextChunk() throws IOException {
        int read = 0, skip;
        // The whole 1024-byte array goes to process even after a short read, so zeroing it first
        // means the unfilled tail reaches the engine as zeros rather than stale bytes.
        Arrays.fill(readBuffer, (byte) 0);

        try {
            read = CFun.readFully(in, readBuffer, 0, readBuffer.length);

            if (read > 0) {
                skip = VadEngine.getInstance().process(readBuffer);
                if (skip < 0) {
                    throw new IOException(AsrMessages.getMessage(AsrMessages.MessageKey.VAD_INPUT_FAILED));
                }
            } else {
                // With no input, or after a failed read, process is still called with null so the
                // state and output queries below run; a negative result becomes VAD_INPUT_FAILED.
                skip = VadEngine.getInstance().process(null);
                if (skip < 0) {
                    throw new IOException(AsrMessages.getMessage(AsrMessages.MessageKey.VAD_INPUT_FAILED));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            skip = VadEngine.getInstance().process(null);
            if (skip < 0) {
                throw new IOException(AsrMessages.getMessage(AsrMessages.MessageKey.VAD_INPUT_FAILED));
            }
        }

        int res = VadEngine.getInstance().getState();

        if (res < 0) {
            throw new IOException(AsrMessages.getMessage(AsrMessages.MessageKey.VAD_DETECT_FAILED + res));
        }
        // State 2 ends the stream; any state above 2 aborts the read with an IOException.
        if (res == 2) {
            endTimestamp = 0L;
        } else if (res > 2) {
            switch (res) {
                case 3:
                    throw new IOException(AsrMessages.getMessage(AsrMessages.MessageKey.VAD_STATUS_3));
                case 4:
                    throw new IOException(AsrMessages.getMessage(AsrMessages.MessageKey.VAD_STATUS_4));
                case 5:
                    throw new IOException(AsrMessages.getMessage(AsrMessages.MessageKey.VAD_STATUS_5));
                default:
                    throw new IOException(AsrMessages.getMessage(AsrMessages.MessageKey.VAD_STATUS_OTHER));
            }
        }

        VadState state = null;
        // For example states 0, 0, 1, 1, 2 queue READY, BEGIN, END; a first state of 1 queues
        // BEGIN without READY, and repeated states queue nothing.
        if (lastState == Integer.MIN_VALUE && res == 0) {
            state = VadState.READY;
        } else if ((lastState == 0 || lastState == Integer.MIN_VALUE) && 1 == res) {
            state = VadState.BEGIN;
        } else if (lastState == 1 && 2 == res) {
            state = VadState.END;
        }
        if (state != null)
            stateQueue.offer(state);

        lastState = res;

        // Drains every chunk the engine has ready into out until readOutput returns 0, then flips
        // it for reading.
        out.clear();
        while (true) {
            int l = VadEngine.getInstance().readOutput(buffer, buffer.length);
            if (l < 0) {
                throw new IOException(AsrMessages.getMessage(AsrMessages.MessageKey.VAD_OUTPUT_FAILED + l));
            }
            if (l == 0) {
                break;
            }
            out.put(buffer, 0, l);
        }
        out.flip();
    }
}
