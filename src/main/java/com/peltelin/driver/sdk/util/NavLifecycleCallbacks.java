package com.peltelin.driver.sdk.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Shows or removes the rebound back button each time an activity comes to the front.
 */
final class NavLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    final ActivityHelper helper;

    NavLifecycleCallbacks(ActivityHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        helper.onActivityShown(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
