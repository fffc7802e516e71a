package com.weltetor.speechdetect;

import android.content.Context;
import android.text.TextUtils;

import com.weltetor.speechdetect.detection.VadEventHandler;
import com.weltetor.speechdetect.framework.ProtocolUtil;
import com.weltetor.speechdetect.framework.common.EventTracker;
import com.weltetor.speechdetect.framework.common.ResDownloadManager;
import com.weltetor.speechdetect.framework.common.SpeechLog;
import com.weltetor.speechdetect.framework.event.EventSession;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sensitive-word detector of trip recordings: 8 kHz PCM goes through the voice activity detector
 * and the keyword decoder ({@link VadEventHandler}); words found are reported to the listener
 * {@link SpeechDetectListener} as event 20001.
 */
public class SpeechDetector implements EventSession {

    public static final int EVENT_STARTED = 20000;
    public static final int EVENT_WORDS = 20001;
    public static final int ERROR_LEVEL_FATAL = 1;

    /**
     * One detector per process, made by the synchronized getInstance.
     */
    private static SpeechDetector instance;

    private final Context context;
    private final VadEventHandler handler = new VadEventHandler();
    private final JSONObject params = new JSONObject();
    private volatile SpeechDetectListener listener;

    private SpeechDetector(Context context) {
        // The application context is kept so that the singleton holds no activity.
        this.context = context.getApplicationContext();
        // The handler reports its events back to onEvent.
        handler.setSession(this);
    }

    /**
     * Once the detector exists, the context of later calls is ignored.
     */
    public static synchronized SpeechDetector getInstance(Context context) {
        if (instance == null) {
            instance = new SpeechDetector(context);
        }
        return instance;
    }

    /**
     * Init: the model pack is the given path, or else the current resource pack (which also
     * checks for a newer pack to download). 0 on success.
     */
    public int init(SpeechDetectListener listener, String resPath) {
        // Any later start with a non-null listener replaces this one.
        this.listener = listener;
        // modelPath is static on the handler, so the last init sets it for all.
        VadEventHandler.modelPath = TextUtils.isEmpty(resPath)
                ? ResDownloadManager.getResPackPath(context) : resPath;
        SpeechLog.debug("detect model: " + VadEventHandler.modelPath);
        // Always 0.
        return 0;
    }

    /** Starts detection with the stored params and any given here; 20000 follows. */
    public void start(JSONObject startParams, SpeechDetectListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
        // The stored params go in first and startParams after them, so startParams win a shared
        // key, e.g. stored {"a":1} with start {"a":2} gives a=2; the stored params stay as they
        // were.
        JSONObject merged = new JSONObject();
        try {
            merge(merged, params);
            if (startParams != null) {
                merge(merged, startParams);
            }
        } catch (JSONException e) {
            SpeechLog.error("bad start params " + e.getMessage());
        }
        handler.onEvent("vad.start", merged.toString(), null, 0, 0);
    }

    /** Stops detection. */
    public void stop() {
        handler.onEvent("vad.stop", null, null, 0, 0);
    }

    /**
     * Feeds 8 kHz PCM; the second stream and mode are for the dual-channel mode, not used.
     * Returns the PCM to pass on, which is the fed PCM unchanged.
     */
    public byte[] feedPcm(byte[] pcm, byte[] second, int mode) {
        if (pcm != null) {
            // A null chunk is skipped; otherwise the whole array is sent from offset 0.
            handler.onEvent("vad.send", null, pcm, 0, pcm.length);
        }
        return pcm;
    }

    /** Sets detection params (word lists, levels, ...) for the next start. */
    public void updateParams(JSONObject newParams) {
        try {
            // The lock keeps updateParams calls from different threads from merging at the same
            // time.
            synchronized (params) {
                // Later values overwrite earlier ones for the same key; keys are never removed.
                merge(params, newParams);
            }
            EventTracker.getInstance().trackParams(newParams.toString());
        } catch (JSONException e) {
            SpeechLog.error("bad params " + e.getMessage());
        }
    }

    private static void merge(JSONObject into, JSONObject from) throws JSONException {
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            into.put(key, from.get(key));
        }
    }

    @Override
    public void onEvent(String event, String eventParams, byte[] data, int offset, int length) {
        // The volatile listener is read once, so replacing it halfway through an event does not
        // split that event.
        SpeechDetectListener l = listener;
        if (l == null) {
            return;
        }
        try {
            // Null params become an empty object, so "vad.started" with no params still reports
            // {}.
            JSONObject json = eventParams == null ? new JSONObject() : new JSONObject(eventParams);
            switch (event) {
                case "vad.started":
                    l.onResult(EVENT_STARTED, json);
                    break;
                case "detect.asr":
                    l.onResult(EVENT_WORDS, json.optString("result"));
                    break;
                case "vad.error":
                    String error = json.optString("error");
                    l.onError(Integer.parseInt(ProtocolUtil.parseCode(error)), ERROR_LEVEL_FATAL, error);
                    break;
                // Any other event is ignored.
                default:
                    break;
            }
        } catch (JSONException e) {
            SpeechLog.error("bad event params " + e.getMessage());
        }
    }
}
