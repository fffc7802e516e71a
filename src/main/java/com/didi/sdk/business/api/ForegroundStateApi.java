package com.didi.sdk.business.api;

/**
 * The foreground state contract as the SDK tools name it: its listener is the application's
 * foreground state change listener (state 1: came to the foreground, state 2: went to the
 * background).
 */
public interface ForegroundStateApi {
    /**
     * Adds no members. Any implementation is simply an application foreground state change
     * listener.
     */
    interface ForegroundStateListener extends AppStateServiceProvider.ForegroundStateChangeListener {
    }
}
