package com.didi.unifylogin.api;

import android.content.Context;

/**
 * Texts and art of the login pages that the host may replace; null or 0 keeps the SDK's own.
 */
public class LoginTextProvider {

    /**
     * Hosts subclass this, override only what they replace and install it through
     * LoginCustomConfig.setTextProvider.
     */
    public int getLogoRes(Context context) {
        return 0;
    }

    public String getCodeLoginTitle(Context context) {
        return null;
    }

    public String getCodeLoginSubtitle(Context context) {
        return null;
    }

    public String getPasswordLoginTitle(Context context) {
        return null;
    }

    public String getPasswordLoginSubtitle(Context context) {
        return null;
    }
}
