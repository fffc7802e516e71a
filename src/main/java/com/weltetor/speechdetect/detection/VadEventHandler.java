/*
 * Connects string events from an EventSession to voice-activity detection and a native decoder.
 * "vad.start" builds a PcmInputStream as the audio source, starts a VadDetector on it and starts
 * EventLoop; "vad.send" pushes raw bytes into that stream. Detector output arrives in onData, is
 * copied into QueuedFrame objects and queued; EventLoop takes the frames on its own thread and
 * pushes them to DecoderJni, then fetches and dispatches a "detect.asr" result after each frame
 * marked last. "vad.stop" stops detection; "vad.exit" and any detector error also stop and release
 * the decoder, and an error is reported as "vad.error".
 */
package com.weltetor.speechdetect.detection;

import android.text.TextUtils;

import com.weltetor.speechdetect.audio.PcmInputStream;
import com.weltetor.speechdetect.decoder.DecoderJni;
import com.weltetor.speechdetect.framework.common.SpeechLog;
import com.weltetor.speechdetect.framework.event.EventDispatcher;
import com.weltetor.speechdetect.framework.event.EventSession;
import com.weltetor.speechdetect.vad.VadInputStream.SpeechStatus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class VadEventHandler implements VadCallbacks.ErrorListener, VadCallbacks.DataListener, EventSession.Handler {


    private EventSession session;
    /**
     * Static, so it is shared by every handler; it must be set before "vad.start", because
     * startVad passes it to VadDetector.start.
     */
    public static String modelPath;
    JSONObject params;
    volatile boolean running;
    /**
     * Set true by an END frame and false by a BEGIN frame; other statuses keep the previous value.
     * For statuses BEGIN, DEFAULT, END, DEFAULT, the frames get last = false, false, true, true.
     */
    boolean speaking = false;
    private VadDetector vadDetector;
    final String TAG = "EventDnnVad---->";
    private PcmInputStream decoder;
    private Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Holds QueuedFrame objects; the queue has no set capacity, so put does not wait for space.
     */
    final LinkedBlockingQueue frameQueue = new LinkedBlockingQueue<>();


    @Override
    public void onData(byte[] data, int dataLength, SpeechStatus status) {
        switch (status) {
            case BEGIN:
                speaking = false;
                break;
            case END:
                speaking = true;
                // Resets the detector so the next utterance can produce READY and BEGIN again.
                vadDetector.reset();
                break;
            default:
                break;
        }
        QueuedFrame frame = new QueuedFrame(dataLength);
        System.arraycopy(data, 0, frame.data, 0, dataLength);
        frame.last = speaking;
        try {
            frameQueue.put(frame);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onEvent(String event, String params,
                        byte[] binaryData, int offset, int length) {
        JSONObject jsonObject;
        try {
            // A null params string becomes an empty object; malformed JSON is logged and the event
            // is dropped.
            jsonObject = params == null ? new JSONObject() : new JSONObject(params);

            handleEvent(event, jsonObject, binaryData, offset, length);
        } catch (org.json.JSONException e) {
            SpeechLog.error(TAG + "send json is error ==" + e.getMessage());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    class QueuedFrame {

        boolean last;
        byte[] data;

        QueuedFrame(int size) {
            data = new byte[size];
        }
    }

    private void handleEvent(String event, JSONObject jsonObject,
                             byte[] binaryData, int offset, int length) throws Exception {
        switch (event) {
            case "vad.start":
                // Kept so EventLoop can write each frame's last flag into it.
                this.params = jsonObject;
                startVad(jsonObject);
                break;
            case "vad.stop":
                stopVad();
                break;
            case "vad.exit":
                shutdown();
                break;
            case "vad.send":
                if (decoder != null) {
                    // Audio sent before the first "vad.start" is dropped, because the decoder
                    // stream does not exist yet.
                    decoder.putData(binaryData);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setSession(EventSession session) {
        this.session = session;
    }

    @Override
    public void onError(int errorCode, String message) {
        // Detection and the decoder are shut down before the error event is dispatched.
        shutdown();
        SpeechLog.error(TAG + "errorCode==" + errorCode);
        Map<String, Object> error = new HashMap<>();
        error.put("error", errorCode + "#" + message);
        EventDispatcher.sendEvent(session, "vad.error", new JSONObject(error), null, 0, 0);
    }

    private void shutdown() {
        stopVad();
        // Uses the same monitor as EventLoop's push, so the decoder is not stopped or released in
        // the middle of a push.
        synchronized (this) {
            DecoderJni.stop();
            DecoderJni.release();
        }
    }

    private void startVad(JSONObject params) throws Exception {
        vadDetector = new VadDetector();
        vadDetector.setInputStream(createAudioSource(params));
        vadDetector.setDataListener(this);
        vadDetector.setErrorListener(this);
        // Drops frames left over from an earlier session before the new detector produces any.
        frameQueue.clear();
        vadDetector.start(
                modelPath

        );
        // EventLoop runs while this stays true; stopVad clears it.
        running = true;
        executor.execute(new EventLoop());
        EventDispatcher.sendEvent(session, "vad.started",
                params, null, 0, 0);

    }

    public PcmInputStream createAudioSource(JSONObject params) throws Exception {

        // The "useMic" option defaults to false when it is absent.
        boolean isClient = params.optBoolean("useMic", false);

        decoder = new PcmInputStream(8000, isClient, -1);
        return decoder;
    }

    private void stopVad() {
        if (vadDetector != null) {
            vadDetector.stop();
        }
        // An EventLoop waiting in take keeps waiting until one more frame arrives; it then sees
        // running false and exits under the lock.
        running = false;
    }


    final class EventLoop implements Runnable {

        @Override
        public void run() {
            while (running) {
                try {
                    VadEventHandler.QueuedFrame frame = (VadEventHandler.QueuedFrame) frameQueue.take();
                    try {
                        params.put("last", frame.last);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    synchronized (VadEventHandler.this) {
                        // Checked again under the lock, so no frame is pushed after shutdown has
                        // released the decoder.
                        if (!running) {
                            break;
                        }
                        DecoderJni.pushData(frame.data, frame.data.length, frame.last);
                        if (frame.last) {
                            emitResult();
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt while waiting for a frame ends the loop.
                    running = false;
                }
            }
        }
    }

    private void emitResult() {
        // The result is read and the decoder reset after each last frame, so the next segment
        // starts empty; an empty result sends no event.
        String result = DecoderJni.getDetectResult();
        DecoderJni.reset();
        SpeechLog.debug("detect==dnn---->>>" + result);
        if (!TextUtils.isEmpty(result)) {
            EventDispatcher.sendTextEvent(session, "detect.asr", result);
        }
    }
}
