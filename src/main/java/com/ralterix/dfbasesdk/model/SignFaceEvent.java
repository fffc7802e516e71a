/*
 * Carries an immutable state, 0 idle, 1 loaded or 2 loading, with the no-argument constructor
 * defaulting to loading; any other value is kept and makes both checks return false.
 */
package com.ralterix.dfbasesdk.model;

public class SignFaceEvent {

    public static final int STATE_LOADED = 1;

    public static final int STATE_IDLE = 0;

    public static final int STATE_LOADING = 2;

    public final int state;

    public SignFaceEvent() {
        this(STATE_LOADING);
    }

    public SignFaceEvent(int state) {
        this.state = state;
    }

    public boolean isLoaded() {
        return state == STATE_LOADED;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }
}
