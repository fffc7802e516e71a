package com.didi.sdk.business.api;

import com.didi.sdk.business.api.foreground.ForegroundStateListener;

/**
 * Contract of the application's foreground state, as the program registers it. Nothing calls e and
 * the program leaves it empty, so it keeps its short name.
 */
public interface AppStateServiceProvider {

    /** State 1: the application came to the foreground; state 2: it went to the background. */
    interface ForegroundStateChangeListener extends ForegroundStateListener {
    }

    boolean isForeground();

    boolean isInBackground();

    void bringAppForegroundIfNot();

    void e();

    /**
     * Listeners get state 1 on coming to the foreground and state 2 on going to the background.
     */
    void addForegroundStateChangeListener(ForegroundStateChangeListener listener);

    void removeForegroundStateChangeListener(ForegroundStateChangeListener listener);

    void exitApp();
}
