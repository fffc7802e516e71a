/*
 * No-op VoiceRecognitionListener that holds the assistant and engine references its subclasses
 * use; every callback does nothing unless a subclass overrides it.
 */
package com.didi.map.sdk.assistant.voice;

import com.didi.map.sdk.assistant.VoiceController;
import com.didi.map.sdk.assistant.VoiceAssistant;

public class BaseVoiceHandler implements VoiceRecognitionListener{

    VoiceAssistant assistant;
    VoiceController engine;

    /**
     * The constructor is package-private, so subclasses must live in this package. Either
     * reference may be null, and CountdownVoiceHandler checks them before use.
     */
    BaseVoiceHandler(VoiceAssistant assistant, VoiceController engine){
        this.assistant = assistant;
        this.engine = engine;
    }

    @Override
    public void onWakeUp() {

    }

    @Override
    public void onReadyToListen() {

    }

    @Override
    public void onVolumeChanged(float volume) {

    }

    @Override
    public void onRecordEnd() {

    }

    @Override
    public void onPartialResult(Object partialResult) {

    }

    @Override
    public void onResult(Object resultObject) {

    }

    @Override
    public void onError(int errorCode) {

    }
}
