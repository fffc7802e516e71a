package com.didi.sdk.business.api.foreground;

/**
 * Told when the application comes to the foreground (state 1) or goes to the background (state 2).
 */
public interface ForegroundStateListener {
    /**
     * Called with the new state after a change, 1 or 2 as described above.
     */
    void onForegroundStateChanged(int state);
}
