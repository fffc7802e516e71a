package com.didi.sdk.tools.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.didi.sdk.business.api.ContextProviderService;

import java.util.List;

/**
 * Tells whether an activity can still show anything, and whether the app is in front.
 */
public class ActivityUtils {
    /**
     * Protected so ActivityUtil can extend this class; there are still no instances.
     */
    protected ActivityUtils() {
    }

    /**
     * A finishing activity that is not yet destroyed gives false; use isFinishingOrDestroyed to
     * count it too.
     */
    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isDestroyed();
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return isDestroyed(activity);
    }

    public static boolean isFinishingOrDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** True for a null, finishing or destroyed activity. */
    public static boolean isInvalid(Activity activity) {
        return isFinishingOrDestroyed(activity);
    }

    public static boolean isActivityInvalid(Activity activity) {
        return isInvalid(activity);
    }

    /** Whether this app's process is the one in the foreground. */
    public static boolean isAppForeground() {
        // Only the process named after the package matches, so a secondary process of the app
        // never counts as foreground.
        Context context = ContextProviderService.getInstance().getAppContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        // No list from the system is read as background.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
