package com.didi.nav.sdk.common.assistant;

import android.app.Activity;

/**
 * Told when a place search the voice assistant started is done on the suggestion page: its state,
 * its code, and the page it ran from.
 */
abstract class SugPageCallBack {

    /**
     * Implementations act here when the search ends; state and code are passed through as given.
     */
    public abstract void onSearchOperationDone(int state, int code, Activity fromAct);
}
