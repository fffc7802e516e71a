package com.didi.speech.audio.vad;

import org.json.JSONObject;

import java.io.IOException;

/**
 * The stream-side view of the native VAD ({@link com.didi.speech.vad.VadEngine}): configure and
 * start a session, feed audio, read the state and the audio it lets through.
 */
public class VadEngine {

    private static final VadEngine INSTANCE = new VadEngine();

    /**
     * Every call goes to the one native instance. The methods are synchronized so calls from
     * different threads do not interleave.
     */
    private final com.didi.speech.vad.VadEngine vad = com.didi.speech.vad.VadEngine.getInstance();
    private JSONObject config = new JSONObject();
    private boolean started;

    public static VadEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void reset() {
        // exit runs only after a successful start, so reset before start does nothing.
        if (started) {
            vad.exit();
            started = false;
        }
    }

    public synchronized void configure(JSONObject config) {
        // A null config becomes an empty one.
        this.config = config == null ? new JSONObject() : config;
    }

    public synchronized void start() throws IOException {
        int error = vad.init();
        if (error != 0) {
            // On failure started stays false, so reset will not call exit.
            throw new IOException("vad init failed " + error);
        }
        // Params go in after init, so configure calls made after start do not reach this session.
        vad.setParams(config);
        started = true;
    }

    /** Feeds a block, null at the end of input; negative on failure. */
    public synchronized int process(byte[] data) {
        return vad.sendData(data);
    }

    /** 0 silence, 1 speech, 2 end of speech, above 2 a VAD error. */
    public synchronized int getState() {
        return vad.detect();
    }

    /** Copies the audio let through into buffer; 0 when there is none. */
    public synchronized int readOutput(byte[] buffer, int length) {
        return vad.getFeedbackData(buffer, length);
    }
}
