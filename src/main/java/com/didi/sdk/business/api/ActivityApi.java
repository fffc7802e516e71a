package com.didi.sdk.business.api;

import android.app.Activity;

import com.didi.sdk.tools.utils.ActivityUtils;

/**
 * Whether an activity can still show anything.
 */
public final class ActivityApi {
    private static final ActivityApi INSTANCE = new ActivityApi();

    private ActivityApi() {
    }

    public static ActivityApi getInstance() {
        return INSTANCE;
    }

    public boolean isActivityActive(Activity activity) {
        // Active is just the negation of ActivityUtils.isInvalid; the rules for what counts as
        // invalid live there.
        return !ActivityUtils.isInvalid(activity);
    }
}
