/*
 * Stand-in for the speech engine, which is not rebuilt: it keeps the engine's state and hands
 * what a recognizer reports (wake-up, readiness, volume, partial and final results, errors) to
 * the listener while it is listening.
 */
package com.didi.map.sdk.assistant.voice;

import android.content.Context;

public class VoiceEngineImpl implements VoiceEngine {

    public enum EngineState {
        RELEASED,
        WAITING_FOR_WAKE_UP,
        PREPARED,
        STOPPED
    }

    private final Context context;
    private final VoiceRecognitionListener listener;
    private EngineState state = EngineState.STOPPED;

    public VoiceEngineImpl(Context context, VoiceRecognitionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public EngineState getState() {
        return state;
    }

    @Override
    public void startListening() {
        state = EngineState.WAITING_FOR_WAKE_UP;
    }

    @Override
    public void prepare() {
        if (state != EngineState.RELEASED) {
            state = EngineState.PREPARED;
            listener.onReadyToListen();
        }
    }

    @Override
    public void cancel() {
        if (state != EngineState.RELEASED) {
            state = EngineState.STOPPED;
        }
    }

    @Override
    public void stop() {
        if (state != EngineState.RELEASED) {
            state = EngineState.STOPPED;
        }
    }

    @Override
    public void release() {
        state = EngineState.RELEASED;
    }

    /** The wake word was heard; only while waiting for it. */
    public void onWakeWord() {
        if (state == EngineState.WAITING_FOR_WAKE_UP) {
            listener.onWakeUp();
        }
    }

    /** A recognition result (JSON); only while prepared, after which the engine stops. */
    public void onRecognized(String json, boolean isFinal) {
        if (state != EngineState.PREPARED) {
            return;
        }
        if (isFinal) {
            state = EngineState.STOPPED;
            listener.onRecordEnd();
            listener.onResult(json);
        } else {
            listener.onPartialResult(json);
        }
    }

    public void onVolume(float volume) {
        if (state == EngineState.PREPARED) {
            listener.onVolumeChanged(volume);
        }
    }

    public void onError(int code) {
        if (state != EngineState.RELEASED) {
            state = EngineState.STOPPED;
            listener.onError(code);
        }
    }
}
