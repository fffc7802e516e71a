package com.didi.unifylogin.base.state;

import com.didi.unifylogin.utils.LoginState;

/**
 * The state the login activity shows now.
 */
public class LoginStateManager {
    /**
     * Static, so it outlives the activity. Every end of the flow sets it back to null.
     */
    private static LoginState current;

    public static void setState(LoginState state) {
        current = state;
    }

    /** The current state, or the one given when no login page shows. */
    public static LoginState getState(LoginState orElse) {
        return current != null ? current : orElse;
    }
}
