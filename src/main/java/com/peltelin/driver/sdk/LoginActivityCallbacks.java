package com.peltelin.driver.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks every created activity in the listener's weak activity map, so that the logout broadcast
 * can finish them all; destroyed activities drop out of the map by themselves.
 */
final class LoginActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    final DriverLoginApplicationLifecycleListener listener;

    LoginActivityCallbacks(DriverLoginApplicationLifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        DriverLoginApplicationLifecycleListener.activities.put(activity, Boolean.TRUE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
