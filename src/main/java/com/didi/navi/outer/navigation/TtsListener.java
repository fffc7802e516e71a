package com.didi.navi.outer.navigation;

/**
 * Speaks the navigation's voice prompts: told once when the speech can start, then of each prompt.
 * Set on the guidance, it hears the guidance's events (a spoken prompt has event type 1) and their
 * clearing.
 */
public interface TtsListener extends NavigationParams {
    default void initTts() {
    }

    default void textToSpeech(TtsInfo ttsInfo) {
    }

    /**
     * Does nothing unless overridden, so a listener that only speaks through textToSpeech ignores
     * guidance events.
     */
    @Override
    default void onEvent(NaviEvent event) {
    }

    default void onEventsCleared() {
    }

    /**
     * Forwarded so an implementer overrides onEventsCleared; overriding onReset itself replaces
     * this forward.
     */
    @Override
    default void onReset() {
        onEventsCleared();
    }
}
