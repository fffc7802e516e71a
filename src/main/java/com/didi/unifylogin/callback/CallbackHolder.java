/*
 * Static slot for a single LoginApi shared across the process; setCallback overwrites any previous
 * value, null included.
 */
package com.didi.unifylogin.callback;

import com.didi.unifylogin.base.login.LoginApi;

public class CallbackHolder {
    /**
     * Public mutable flag, false by default; the holder's own methods never read it.
     */
    public static boolean enabled = false;
    private static LoginApi callback;

    public static LoginApi getCallback() {
        return callback;
    }

    public static void setCallback(LoginApi loginApi) {
        callback = loginApi;
    }
}
