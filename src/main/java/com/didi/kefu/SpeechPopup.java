package com.didi.kefu;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * Voice message to customer service: records the driver's speech while held, shows the partial
 * text, and reports the saved recording (id and length) to the chat callback. The recording itself
 * is done by the {@link Recorder} the host app hands in.
 */
public class SpeechPopup {

    /** Records the driver's voice. */
    public interface Recorder {
        /** Starts a recording under the id; false when the microphone is not available. */
        boolean startRecord(String id);

        void stopRecord();

        String getRecordId();

        /** Seconds recorded. */
        float getRecordDuration();
    }

    /** Hears recordings saved for a chat message. */
    public interface RecordSavedListener {
        void onRecordSaved(Bundle bundle, String recordId);
    }

    final Context context;
    final ChatCallback callback;
    final Recorder recorder;
    /**
     * Bound to the main looper, so posted messages run on the UI thread, where resultView may be
     * touched.
     */
    final Handler handler;
    final TextView resultView;
    private RecordSavedListener savedListener;
    /**
     * volatile because these flags are written and read on different threads. A volumeLevel of -1
     * means no level has been reported yet.
     */
    volatile int volumeLevel = -1;
    volatile boolean isRecording;

    public SpeechPopup(Context context, ChatCallback callback, Recorder recorder) {
        this.context = context;
        this.callback = callback;
        this.recorder = recorder;
        // The message codes 0 and 1 sent below are read by SpeechMessageHandler and must stay in
        // step with it.
        this.handler = new SpeechMessageHandler(this, Looper.getMainLooper());
        this.resultView = new TextView(context);
        // Starts hidden, so it shows no partial text until something makes it visible.
        this.resultView.setVisibility(View.GONE);
    }

    public View getResultView() {
        return resultView;
    }

    public void setRecordSavedListener(RecordSavedListener listener) {
        this.savedListener = listener;
    }

    /** Starts recording; the bundle comes back with the saved recording. */
    public void start(Bundle bundle) {
        // Set before the thread starts, and Thread.start orders this write before anything the
        // thread runs, so the thread sees true from its first read.
        isRecording = true;
        new RecognizeThread(this, bundle).start();
    }

    /** Stops recording. */
    public void stop() {
        isRecording = false;
        recorder.stopRecord();
    }

    /** The microphone level, 0 and up; a level reported while recording stays silent. */
    public void onVolumeChanged(int level) {
        volumeLevel = level;
    }

    /** Reports a too-quiet recording. */
    public void onVolumeTooSmall() {
        handler.sendEmptyMessage(0);
    }

    public void onPartialResult(JSONObject result) {
        // Views may only be touched on the main thread, so the result is posted with code 1
        // instead of being shown here.
        handler.sendMessage(handler.obtainMessage(1, result));
    }

    void showPartialResult(JSONObject result) {
        // optString does not throw on a result that has no text key.
        resultView.setText(result.optString("text"));
        callback.onPartialResult(result);
    }

    void onRecordSaved(Bundle bundle, String recordId) {
        // Cleared here as well as in stop(), so a save that ends the recording also leaves the
        // flag false. With no listener set, the saved recording is not reported.
        isRecording = false;
        if (savedListener != null) {
            savedListener.onRecordSaved(bundle, recordId);
        }
    }
}
