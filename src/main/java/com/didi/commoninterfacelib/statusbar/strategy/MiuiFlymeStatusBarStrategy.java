/*
 * Applies the MIUI extra flag first, then DefaultStatusBarStrategy's handling, creating a fresh
 * instance of it on each call.
 */
package com.didi.commoninterfacelib.statusbar.strategy;

import android.app.Activity;

public class MiuiFlymeStatusBarStrategy extends MiuiStatusBarStrategy {
    @Override
    public void applyDarkMode(Activity activity, boolean darkMode) {
        super.applyDarkMode(activity, darkMode);

        DefaultStatusBarStrategy defaultStrategy = new DefaultStatusBarStrategy();
        defaultStrategy.applyDarkMode(activity, darkMode);
    }
}
