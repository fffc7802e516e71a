/*
 * Callbacks a voice recognizer delivers to a handler: wake-up, ready to listen, volume changes,
 * record end, partial and final results as untyped Objects, and integer error codes.
 */
package com.didi.map.sdk.assistant.voice;

public interface VoiceRecognitionListener {

    void onWakeUp();

    void onReadyToListen();

    void onVolumeChanged(float volume);

    void onRecordEnd();

    void onPartialResult(Object partialResult);

    void onResult(Object resultObject);

    void onError(int errorCode);
}
