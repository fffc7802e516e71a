package com.peltelin.driver.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.didi.sdk.business.api.ActivityLifecycleCallbacksAdapter;

/**
 * Tracks every created activity in the listener's weak activity map, so that the logout broadcast
 * can finish them all; destroyed activities drop out of the map by themselves.
 */
final class LoginActivityCallbacks extends ActivityLifecycleCallbacksAdapter {
    final DriverLoginApplicationLifecycleListener listener;

    LoginActivityCallbacks(DriverLoginApplicationLifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Goes to the static map directly, not through the listener field. Each creation is
        // recorded, including an activity recreated from saved state.
        DriverLoginApplicationLifecycleListener.activities.put(activity, Boolean.TRUE);
    }
}
