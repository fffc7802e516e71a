package com.didi.speechsynthesizer;

import android.content.Context;

import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.config.SpeechConstants;
import com.didi.speechsynthesizer.data.RequestQueue;
import com.didi.speechsynthesizer.data.ResultCallback;
import com.didi.speechsynthesizer.data.buffer.DataSynthesizerEngine;
import com.didi.speechsynthesizer.playback.BasePlayer;
import com.didi.speechsynthesizer.playback.MediaPlayerPlayback;
import com.didi.speechsynthesizer.playback.PlayerCallback;
import com.didi.speechsynthesizer.player.media.ThreadedPlayer;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;
import com.didi.speechsynthesizer.request.RequestDispatcher;

/**
 * The synthesizer: online, the text goes to the TTS service through {@link RequestDispatcher} and
 * the returned audio plays from a {@link RequestQueue}; offline, the embedded engine writes audio
 * that a {@link ThreadedPlayer} plays. One utterance at a time.
 */
public class SpeechSynthesizer {

    public static final int MODE_ONLINE = 1;
    public static final int MODE_OFFLINE = 2;

    /**
     * These two keys go to the local params; every other key goes to the request params.
     */
    public static final String TTS_SPEECH_MODEL_FILE = "speech_model_file";
    public static final String TTS_TEXT_MODEL_FILE = "text_model_file";
    public static final String PARAM_DOMAIN = "domain";

    private final int mode;
    private final Context context;
    private final PlayerConfig config = new PlayerConfig();
    private final RequestQueue queue = new RequestQueue();
    private RequestDispatcher dispatcher;
    private DataSynthesizerEngine offlineEngine;
    private SpeechSynthesizerListener defaultListener;
    private volatile SpeechSynthesizerListener listener;
    private volatile BasePlayer player;
    private volatile boolean speaking;
    private String text;

    private SpeechSynthesizer(int mode, Context context, SpeechSynthesizerListener listener) {
        this.mode = mode;
        // The application context is kept, so the synthesizer holds no activity.
        this.context = context.getApplicationContext();
        this.defaultListener = listener;
    }

    public static SpeechSynthesizer newInstance(int mode, Context context, SpeechSynthesizerListener listener) {
        return new SpeechSynthesizer(mode, context, listener);
    }

    public void setParam(String key, String value) {
        if (TTS_SPEECH_MODEL_FILE.equals(key) || TTS_TEXT_MODEL_FILE.equals(key)) {
            config.setLocalParam(key, value);
        } else {
            config.setParam(key, value);
        }
    }

    public void setParam(String key, int value) {
        if (PlayerConfig.PARAM_STREAM_TYPE.equals(key)) {
            config.setStreamType(value);
        } else {
            config.setParam(key, String.valueOf(value));
        }
    }

    /** 0 when the engine can work. */
    public int initEngine() {
        // Offline returns prepare's result. Online always returns 0.
        if (mode == MODE_OFFLINE) {
            offlineEngine = new DataSynthesizerEngine(context, config);
            return offlineEngine.prepare(true);
        }
        // A request error ends the session through fail, which reports onError only while
        // speaking.
        dispatcher = new RequestDispatcher(context, config, queue, new ResultCallback() {
            @Override
            public void onError(RequestQueue q, int errorCode, String failedText) {
                fail(errorCode, "request failed: " + failedText);
            }
        });
        return 0;
    }

    /** Speaks the text; with notify false the listener hears nothing of it. */
    public int synthesizeAndSpeak(String text, boolean notify, SpeechSynthesizerListener listener) {
        return start(text, notify, null, listener);
    }

    /** Speaks the text in the given domain's voice; null for the service's default domain. */
    public int synthesizeDomainVoice(String text, String domain, SpeechSynthesizerListener listener) {
        // A null domain sends "default", whereas synthesizeAndSpeak sends no domain at all.
        return start(text, true, domain == null ? "default" : domain, listener);
    }

    private synchronized int start(String text, boolean notify, String domain, SpeechSynthesizerListener listener) {
        // One utterance at a time. A second call returns ERROR_ENGINE_BUSY and leaves the current
        // one alone.
        if (speaking) {
            return SpeechConstants.ERROR_ENGINE_BUSY;
        }
        // Creates the engine on first use when initEngine was never called, or after
        // releaseSynthesizer.
        if (dispatcher == null && offlineEngine == null) {
            initEngine();
        }
        speaking = true;
        this.text = text;
        // notify false silences the call. Otherwise the given listener is used, falling back to
        // the one given at creation.
        this.listener = !notify ? null : listener != null ? listener : defaultListener;
        PlayerCallback callback = new Callback();
        if (mode == MODE_OFFLINE) {
            offlineEngine.speak(text, String.valueOf(System.currentTimeMillis()));
            player = new ThreadedPlayer(offlineEngine.getSource(), config, callback);
        } else {
            if (domain == null) {
                // Removed so that a domain from an earlier call does not stick.
                config.getRequestParams().remove(PARAM_DOMAIN);
            } else {
                config.setParam(PARAM_DOMAIN, domain);
            }
            // The queue and dispatcher are cleared before the new text is queued.
            queue.reset();
            dispatcher.reset();
            dispatcher.setText(text);
            dispatcher.start();
            player = new MediaPlayerPlayback(context, queue, config, callback);
        }
        // The listener hears onStartWorking before the player can report onSpeechStart.
        notifyStartWorking();
        player.play();
        return 0;
    }

    private void notifyStartWorking() {
        SpeechSynthesizerListener l = listener;
        if (l != null) {
            l.onStartWorking(this);
        }
    }

    /**
     * Only the first of fail, cancel and finish reports, decided by speaking under the lock. The
     * listener is called outside the lock so it can call back in.
     */
    private void fail(int errorCode, String message) {
        SpeechSynthesizerListener l;
        synchronized (this) {
            if (!speaking) {
                return;
            }
            l = listener;
            stopSession();
        }
        SpeechLogger.logE("synthesize error " + errorCode + ": " + message);
        if (l != null) {
            l.onError(this, errorCode, message);
        }
    }

    private void stopSession() {
        speaking = false;
        if (dispatcher != null) {
            dispatcher.cancelAll();
        }
        if (offlineEngine != null) {
            offlineEngine.cancel();
        }
        // The field is cleared before stop, so events from the stopped player fail the p == player
        // checks and are dropped.
        BasePlayer p = player;
        player = null;
        if (p != null) {
            p.stop();
        }
    }

    public void cancel() {
        SpeechSynthesizerListener l;
        synchronized (this) {
            if (!speaking) {
                return;
            }
            l = listener;
            stopSession();
        }
        if (l != null) {
            l.onCancel(this);
        }
    }

    /**
     * After release, the next start builds the engine again, because both engine fields are null.
     */
    public synchronized void releaseSynthesizer() {
        stopSession();
        if (offlineEngine != null) {
            offlineEngine.release();
            offlineEngine = null;
        }
        dispatcher = null;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    /** Turns the player's events into the listener's. */
    private class Callback implements PlayerCallback {

        @Override
        public void onPrepare(BasePlayer p) {
        }

        @Override
        public void onStart(BasePlayer p) {
            SpeechSynthesizerListener l = listener;
            // Events from a player that is no longer current are ignored.
            if (l != null && p == player) {
                l.onSpeechStart(SpeechSynthesizer.this);
            }
        }

        @Override
        public void onDataWritten(BasePlayer p, byte[] data, int size) {
        }

        @Override
        public void onPause(BasePlayer p) {
        }

        @Override
        public void onFinish(BasePlayer p) {
            SpeechSynthesizerListener l;
            synchronized (SpeechSynthesizer.this) {
                // A finish from an old player, or one arriving after cancel or fail, is dropped.
                if (p != player || !speaking) {
                    return;
                }
                speaking = false;
                player = null;
                l = listener;
            }
            if (l != null) {
                l.onSpeechFinish(SpeechSynthesizer.this);
            }
        }

        @Override
        public void onProgress(BasePlayer p, int progress) {
            // Player failure arrives through the progress channel as ERROR_PLAYER.
            if (progress == SpeechConstants.ERROR_PLAYER && p == player) {
                fail(progress, "nothing played: " + text);
            }
        }
    }
}
