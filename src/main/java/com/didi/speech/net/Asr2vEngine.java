package com.didi.speech.net;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.didi.speech.asr.AsrLogger;
import com.didi.speech.audio.VadAudioPump;
import com.didi.speech.audio.VadFilterInputStream;
import com.didi.speechmic.EventManager;
import com.didi.speechmic.EventSources;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "asr2v" recognizer: audio (a PCM file given as "infile", else the microphone) goes through
 * the VAD and is posted packet by packet to the ASR service by {@link AsrSessionHandler}, which
 * polls the results. Events in: asr.start (url, pid, app, sample, ...), asr.stop, asr.cancel.
 * Events out: asr.ready, asr.partial, asr.finish, asr.error, asr.exit.
 */
public class Asr2vEngine extends EventSources.BaseEventSource {

    /**
     * 3200 bytes is 1600 16-bit samples, i.e. 100 ms of mono audio at 16000 Hz.
     */
    private static final int PACKET_BYTES = 3200;

    private final AsrSessionHandler session = new AsrSessionHandler();
    private JSONObject startParams;
    private VadAudioPump pump;
    /**
     * Cleared by stopAudio on the event thread and read by the send thread, hence volatile.
     */
    private volatile boolean sending;

    public Asr2vEngine(Context context) {
        super(context);
        session.setListener(this);
    }

    @Override
    protected void handleEvent(String event, String params, byte[] data, int offset, int length) {
        try {
            // Null params become an empty object. Unparseable params end in asr.error "bad
            // params".
            JSONObject json = params == null ? new JSONObject() : new JSONObject(params);
            switch (event) {
                case "asr.start":
                    start(json);
                    break;
                case "asr.stop":
                    // Unlike cancel, sending stays true here. The send loop ends only when a read
                    // comes back short, and that packet goes out marked last.
                    if (pump != null) {
                        pump.stop();
                    }
                    break;
                case "asr.cancel":
                    stopAudio();
                    // Audio is stopped before the session is told to cancel.
                    EventManager.postEvent(session, "dec.cancel");
                    postEvent("asr.exit", null, null, 0, 0);
                    break;
                case "net.start-called":
                    // Audio starts only once the service has confirmed the session start.
                    postEvent("asr.ready", params, null, 0, 0);
                    startSending(json);
                    break;
                case "asr2v.partial":
                    postEvent("asr.partial", params, null, 0, 0);
                    break;
                case "asr2v.finish":
                    stopAudio();
                    postEvent("asr.finish", params, null, 0, 0);
                    postEvent("asr.exit", null, null, 0, 0);
                    break;
                case "net.error":
                    stopAudio();
                    EventManager.postEvent(session, "net.error", json);
                    postEvent("asr.error", params, null, 0, 0);
                    postEvent("asr.exit", null, null, 0, 0);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            postEvent("asr.error", "{\"error\":\"bad params\"}", null, 0, 0);
        }
    }

    private void start(JSONObject params) throws JSONException {
        stopAudio();
        // idx restarts at "0" on every start. The other fields are filled only when the caller
        // left them out.
        params.put("idx", "0");
        if (!params.has("pfm")) params.put("pfm", "android");
        if (!params.has("ver")) params.put("ver", "1.0");
        if (!params.has("devid")) params.put("devid", "");
        if (!params.has("app_param")) params.put("app_param", "null");
        startParams = params;
        EventManager.postEvent(session, "net.start", params);
    }

    /** Reads the audio on its own thread and posts it, the last packet marked. */
    private void startSending(final JSONObject sessionParams) {
        final InputStream source;
        try {
            // The source and VAD use the asr.start params. The packets carry the params of
            // net.start-called.
            source = openSource(startParams);
            pump = new VadAudioPump(new VadFilterInputStream(startParams, source));
        } catch (IOException e) {
            EventManager.postEvent(this, "net.error", errorParams(e));
            return;
        }
        sending = true;
        // The thread keeps this pump, so a later start that replaces the field does not switch its
        // source.
        final VadAudioPump current = pump;
        new Thread("speech-asr2v-send") {
            @Override
            public void run() {
                byte[] buffer = new byte[PACKET_BYTES];
                try {
                    while (sending) {
                        int n = current.read(buffer, 0, buffer.length);
                        // Any read under 3200 bytes, including 0 or a negative count, is the last
                        // packet. A negative count sends an empty packet.
                        boolean last = n < buffer.length;
                        byte[] packet = new byte[Math.max(0, n)];
                        System.arraycopy(buffer, 0, packet, 0, packet.length);
                        // Each packet gets its own copy, because each carries its own "last" flag.
                        JSONObject p = new JSONObject(sessionParams.toString());
                        p.put("last", last);
                        EventManager.postEvent(session, "dec.data", p, packet, 0, packet.length);
                        if (last) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    AsrLogger.logD("audio send failed " + e);
                    // Posted back to this engine, where net.error stops audio and sends asr.error
                    // then asr.exit.
                    EventManager.postEvent(Asr2vEngine.this, "net.error", errorParams(e));
                } finally {
                    // The source is closed however the loop ends; for the microphone this stops
                    // and releases the recorder.
                    try {
                        source.close();
                    } catch (IOException ignore) {
                    }
                }
            }
        }.start();
    }

    private static JSONObject errorParams(Exception e) {
        JSONObject error = new JSONObject();
        try {
            // A null message becomes the text "null".
            error.put("error", String.valueOf(e.getMessage()));
        } catch (JSONException ignore) {
        }
        return error;
    }

    private void stopAudio() {
        sending = false;
        if (pump != null) {
            pump.stop();
            pump = null;
        }
    }

    private static InputStream openSource(JSONObject params) throws IOException {
        // Absent or empty "infile" means the microphone is used.
        String file = params.optString("infile", null);
        if (file != null && !file.isEmpty()) {
            return new FileInputStream(file);
        }
        return new MicInputStream(params.optInt("sample", 16000));
    }

    /** 16-bit mono PCM from the microphone. */
    private static final class MicInputStream extends InputStream {
        private final AudioRecord record;

        MicInputStream(int sampleRate) throws IOException {
            // At least one packet. getMinBufferSize returns a negative error for unsupported
            // settings, and then 3200 is used.
            int size = Math.max(PACKET_BYTES, AudioRecord.getMinBufferSize(sampleRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
            try {
                record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
                record.startRecording();
            } catch (RuntimeException e) {
                // Recorder failures become IOException so that startSending's catch turns them
                // into net.error.
                throw new IOException("microphone not available", e);
            }
        }

        @Override
        public int read() {
            // Only bulk reads are used.
            throw new UnsupportedOperationException();
        }

        @Override
        public int read(byte[] b, int off, int len) {
            // AudioRecord returns negative error codes, which the send loop treats as the last
            // packet.
            return record.read(b, off, len);
        }

        @Override
        public void close() {
            record.stop();
            record.release();
        }
    }
}
