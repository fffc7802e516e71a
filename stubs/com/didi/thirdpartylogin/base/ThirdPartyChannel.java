/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base;

import android.app.Activity;

/** A social account the user may bind; the stand-in has no app behind it, so login fails. */
public abstract class ThirdPartyChannel extends ThirdPartyLogin {
    public ThirdPartyChannel(String channel) {
        super(channel);
    }

    public void login(Activity activity, ThirdPartyLoginListener listener) {
        listener.onLoginFailure(new IllegalStateException("no login provider for " + getChannel()));
    }
}
