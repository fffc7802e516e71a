package com.didi.sdk.business.api;

import android.app.Activity;

import com.didi.sdk.tools.utils.floatwindow.FloatWindowPermissionUtils;

/**
 * The overlay permission that the floating window needs: whether it is granted, the system page
 * that grants it, and what follows a refusal (the floating window is closed).
 */
public final class FloatWindowManager {
    private static final FloatWindowManager INSTANCE = new FloatWindowManager();

    private FloatWindowManager() {
    }

    public static FloatWindowManager getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission() {
        // Checked against the application context, so no activity needs to be alive.
        return FloatWindowPermissionUtils.hasPermission(ContextProviderService.getInstance().getAppContext());
    }

    /** Opens the permission page from the given activity, or from the screen on top when null. */
    public void goToSettingsPage(Object from) {
        // Anything that is not an Activity, including null, falls back to the current activity.
        Activity activity = from instanceof Activity ? (Activity) from : ContextProviderService.getInstance().getCurrentActivity();
        FloatWindowPermissionUtils.requestPermission(activity);
    }

    public void onPermissionDenied() {
        // A refusal closes the floating window, because it cannot show without the overlay
        // permission.
        FloatWindowApi.getInstance().close();
    }
}
