package com.peltelin.driver.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The "draw over other apps" permission the floating windows need.
 */
public final class FloatWindowUtil {
    private FloatWindowUtil() {
    }

    public static boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Opens the permission's settings page for this app, or the app's details page. */
    public static void openSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        // The package: URI opens the page for this app instead of the full app list.
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        try {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri));
        } catch (Exception e) {
            // Some devices lack the overlay permission page, so the app details page is the
            // fallback.
            try {
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
            } catch (Exception ignore) {
                // no settings page on this device
            }
        }
    }
}
