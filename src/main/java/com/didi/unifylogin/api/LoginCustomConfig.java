package com.didi.unifylogin.api;

/**
 * Host customisations of the login pages.
 */
public class LoginCustomConfig {
    private static LoginTextProvider textProvider = new LoginTextProvider();
    /**
     * On unless the host turns it off.
     */
    private static boolean randomCodeEnabled = true;

    public static void setTextProvider(LoginTextProvider provider) {
        // Null restores the default provider, so getTextProvider never returns null.
        textProvider = provider != null ? provider : new LoginTextProvider();
    }

    public static LoginTextProvider getTextProvider() {
        return textProvider;
    }

    public static void setRandomCodeEnabled(boolean enabled) {
        randomCodeEnabled = enabled;
    }

    public static boolean isRandomCodeEnabled() {
        return randomCodeEnabled;
    }
}
