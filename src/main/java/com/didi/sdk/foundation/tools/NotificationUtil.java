package com.didi.sdk.foundation.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the application may post notifications, and the system page where the user allows
 * them.
 */
public final class NotificationUtil {
    private NotificationUtil() {
    }

    public static boolean areNotificationsEnabled() {
        // Uses the application context, so it needs no Activity.
        return NotificationManagerCompat.from(KfApplication.get()).areNotificationsEnabled();
    }

    /** Opens the notification settings of this application; onFail runs when no page opens. */
    public static void goToNotificationSettings(Activity activity, Runnable onFail) {
        Intent intent;
        // API 26 brings a settings page for one app's notifications. Older versions open the app's
        // details page instead.
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
        }
        // startActivity throws a RuntimeException (ActivityNotFoundException) when nothing handles
        // the intent. That failure is what runs onFail, and a null onFail is skipped.
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            if (onFail != null) {
                onFail.run();
            }
        }
    }
}
