package com.didi.speechsynthesizer.data;

/**
 * An engine that turns text into audio.
 */
public interface SynthesizerEngine {

    void speak(String text, String utteranceKey);

    void cancel();

    void setForceFlag(boolean forceFlag);

    void setListener(SynthesisListener listener);

    int setVoice(String voiceLanguage);

    int prepare(boolean setVoice);

    void release();

    /**
     * The buffer this engine writes into and a player reads from.
     */
    SpeechSource getSource();
}
