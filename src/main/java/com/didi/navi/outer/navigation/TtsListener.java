package com.didi.navi.outer.navigation;

/**
 * Speaks the navigation's voice prompts: told once when the speech can start, then of each prompt.
 */
public interface TtsListener {
    void initTts();

    void textToSpeech(TtsInfo ttsInfo);
}
