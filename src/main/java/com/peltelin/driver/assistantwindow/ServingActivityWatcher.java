/*
 * Lifecycle callback that forces the tracker to serving while an OrderServingActivity is created,
 * and recomputes the state when one is destroyed.
 */
package com.peltelin.driver.assistantwindow;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.peltelin.driver.gsui.audiorecorder.model.ActivityLifecycleAdapter;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;

class ServingActivityWatcher extends ActivityLifecycleAdapter {
    final FloatStateTracker tracker;

    ServingActivityWatcher(FloatStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override // com.didi.sdk.business.api.ActivityLifecycleAdapter, android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        if (activity instanceof OrderServingActivity) {
            // Set directly, skipping the order and online checks in syncInitialState.
            tracker.setState(FloatStateTracker.StateListener.StateDef.STATE_SERVING);
        }
    }

    @Override // com.didi.sdk.business.api.ActivityLifecycleAdapter, android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof OrderServingActivity) {
            // Recomputes rather than resetting to idle, so an order still in the cache keeps the
            // state at serving.
            tracker.syncInitialState();
        }
    }
}
