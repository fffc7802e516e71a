/*
 * Lifecycle callback that RecordFlags registers on the application. Each time a MainActivity is
 * created, it re-registers RecordFlags' car status listener; every other activity is ignored.
 */
package com.peltelin.driver.gsui.audiorecorder.model;

import android.app.Activity;
import android.os.Bundle;

import com.peltelin.driver.gsui.main.MainActivity;

class MainActivityLifecycleCallback extends ActivityLifecycleAdapter {
    final RecordFlags recordFlags;

    MainActivityLifecycleCallback(RecordFlags recordFlags) {
        super();
        this.recordFlags = recordFlags;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof MainActivity) {
            recordFlags.registerCarStatusListener();
        }
    }
}
