package com.didi.sdk.business.api;

/**
 * Contract of the application's foreground state, as the program registers it.
 */
public interface AppStateServiceProvider {

    /** State 1: the application came to the foreground; state 2: it went to the background. */
    interface ForegroundStateChangeListener extends j.a_2 {
    }

    boolean isForeground();

    boolean isInBackground();

    /**
     * To stop receiving states 1 and 2, pass the same listener object to
     * removeForegroundStateChangeListener.
     */
    void addForegroundStateChangeListener(ForegroundStateChangeListener listener);

    void removeForegroundStateChangeListener(ForegroundStateChangeListener listener);
}
