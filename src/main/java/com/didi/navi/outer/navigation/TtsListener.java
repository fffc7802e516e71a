package com.didi.navi.outer.navigation;

/**
 * Told of the guidance's events to speak; clearing them resets it.
 */
public interface TtsListener extends NavigationParams {
    void onEventsCleared();

    @Override
    default void onReset() {
        onEventsCleared();
    }
}
