package com.didi.commoninterfacelib.statusbar.strategy;

import android.app.Activity;

import com.didi.commoninterfacelib.statusbar.StatusBarStrategy;

/**
 * No vendor ROM: the icons follow the theme.
 */
public class NoopStatusBarStrategy implements StatusBarStrategy {
    /**
     * Empty: the status bar icons keep the theme's colours.
     */
    @Override
    public void applyDarkMode(Activity activity, boolean darkMode) {
    }
}
