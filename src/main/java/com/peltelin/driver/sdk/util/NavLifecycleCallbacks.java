package com.peltelin.driver.sdk.util;

import android.app.Activity;

import com.didi.sdk.business.api.ActivityLifecycleCallbacksAdapter;

/**
 * Shows or removes the rebound back button each time an activity comes to the front.
 */
final class NavLifecycleCallbacks extends ActivityLifecycleCallbacksAdapter {
    final ActivityHelper helper;

    NavLifecycleCallbacks(ActivityHelper helper) {
        this.helper = helper;
    }

    /**
     * This runs on resume rather than create, so the button is set again each time an activity
     * returns to the front.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        helper.onActivityShown(activity);
    }
}
