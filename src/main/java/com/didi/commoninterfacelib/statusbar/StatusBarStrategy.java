package com.didi.commoninterfacelib.statusbar;

import android.app.Activity;

/**
 * Switches the status bar icons between dark (for light backgrounds) and light.
 */
public interface StatusBarStrategy {

    /**
     * Implementations may do nothing, as NoopStatusBarStrategy does.
     */
    void applyDarkMode(Activity activity, boolean darkMode);
}
