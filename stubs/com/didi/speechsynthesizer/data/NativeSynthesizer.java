/*
 * Stand-in for the offline synthesizer's native wrapper. There are no native models here: prepare
 * reports that the engine is not available, and speak produces no audio and reports ready at once.
 */
package com.didi.speechsynthesizer.data;

import android.content.Context;

import com.didi.speechsynthesizer.config.PlayerConfig;

public class NativeSynthesizer {

    /** The native engine could not load its models. */
    public static final int ERROR_ENGINE_UNAVAILABLE = 1001;

    /** Told when the engine has written all audio of a text. */
    public interface ReadyListener {
        void onReady();
    }

    private final EmbeddedSynthesizerEngine.AudioDataCallback callback;
    private ReadyListener readyListener;
    private SynthesisListener listener;

    public NativeSynthesizer(Context context, PlayerConfig config,
                             EmbeddedSynthesizerEngine.AudioDataCallback callback) {
        this.callback = callback;
    }

    public void setReadyListener(ReadyListener listener) {
        this.readyListener = listener;
    }

    public void setListener(SynthesisListener listener) {
        this.listener = listener;
    }

    public int setVoice(String voiceLanguage) {
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public int prepare(boolean setVoice) {
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public void speak(String text, String utteranceKey) {
        if (readyListener != null) {
            readyListener.onReady();
        }
    }

    public void stop() {
    }

    public void release() {
    }
}
