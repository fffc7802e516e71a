package com.didi.sdk.tools.utils.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The permission to draw over other apps (the floating window): whether it is granted, and the
 * system screen where the user grants it.
 */
public final class FloatWindowPermissionUtils {
    private FloatWindowPermissionUtils() {
    }

    public static boolean hasPermission(Context context) {
        // Before API 23 the overlay permission is granted at install time, so it is always
        // reported as held.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }

    public static void requestPermission(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent;
        if (Build.VERSION.SDK_INT >= 23) {
            // The package Uri opens this app's entry on the overlay settings screen directly.
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        } else {
            // Older versions have no overlay screen, so the app's details page is opened instead.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        }
        try {
            // Some devices have no matching settings activity; the request is then dropped without
            // telling the caller.
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            // no settings screen on this device
        }
    }
}
