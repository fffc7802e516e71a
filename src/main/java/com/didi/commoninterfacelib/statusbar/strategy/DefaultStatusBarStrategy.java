package com.didi.commoninterfacelib.statusbar.strategy;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.didi.commoninterfacelib.statusbar.StatusBarStrategy;

/**
 * The platform's light status bar flag (API 23 and later).
 */
public class DefaultStatusBarStrategy implements StatusBarStrategy {
    @Override
    public void applyDarkMode(Activity activity, boolean darkMode) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M). Earlier versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // Starts from the current flags so other system UI bits are kept. Only the
        // light-status-bar bit changes.
        int flags = decorView.getSystemUiVisibility();
        if (darkMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
