package com.didi.navi.outer.navigation;

/**
 * Told of the guidance's events (a spoken prompt has event type 1) and of their reset.
 */
public interface NavigationParams {
    /**
     * TtsListener gives both methods defaults and forwards onReset to its onEventsCleared.
     */
    void onEvent(NaviEvent event);

    void onReset();
}
