package com.didi.sdk.tools.utils;

import android.app.Activity;

/**
 * Tells whether an activity can still show anything.
 */
public final class ActivityChecker {
    private ActivityChecker() {
    }

    /** True for a null, finishing or destroyed activity. */
    public static boolean isUnusable(Activity activity) {
        // Unlike ActivityUtils.isDestroyed, a finishing activity counts as unusable here.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
