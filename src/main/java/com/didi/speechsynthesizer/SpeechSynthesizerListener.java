package com.didi.speechsynthesizer;

/**
 * Hears one utterance of the synthesizer. Calls come from the synthesizer's worker and player
 * threads.
 */
public interface SpeechSynthesizerListener {

    /** The request for the text was sent. */
    void onStartWorking(SpeechSynthesizer synthesizer);

    /** The first audio of the text plays. */
    void onSpeechStart(SpeechSynthesizer synthesizer);

    /** All audio of the text has played. */
    void onSpeechFinish(SpeechSynthesizer synthesizer);

    /** The utterance was cancelled. */
    void onCancel(SpeechSynthesizer synthesizer);

    /** The utterance failed; codes as in SpeechConstants and the request and player codes. */
    void onError(SpeechSynthesizer synthesizer, int errorCode, String message);
}
