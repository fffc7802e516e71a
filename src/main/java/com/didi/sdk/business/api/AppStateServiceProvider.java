package com.didi.sdk.business.api;

import com.didi.sdk.business.api.foreground.ForegroundStateListener;

/**
 * Contract of the application's foreground state, as the program registers it.
 */
public interface AppStateServiceProvider {

    /** State 1: the application came to the foreground; state 2: it went to the background. */
    interface ForegroundStateChangeListener extends ForegroundStateListener {
    }

    boolean isForeground();

    boolean isInBackground();

    void addForegroundStateChangeListener(ForegroundStateListener listener);

    void removeForegroundStateChangeListener(ForegroundStateListener listener);
}
