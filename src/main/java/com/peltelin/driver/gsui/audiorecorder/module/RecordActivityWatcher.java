package com.peltelin.driver.gsui.audiorecorder.module;

import android.app.Activity;
import android.os.Bundle;

import com.peltelin.driver.gsui.audiorecorder.model.ActivityLifecycleAdapter;
import com.peltelin.driver.gsui.main.MainActivity;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;

/**
 * Reacts to activity creation to keep recording bound to the driver screens.
 */
class RecordActivityWatcher extends ActivityLifecycleAdapter {

    final RecordModule recordModule;

    RecordActivityWatcher(RecordModule recordModule) {
        this.recordModule = recordModule;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof MainActivity) {
            // Each MainActivity creation re-registers the car status listener, replacing the old
            // entry.
            recordModule.registerCarStatusListener();
        } else if (activity instanceof OrderServingActivity) {
            // Opening the order serving page starts a new audio file; this is a no-op before
            // setup.
            recordModule.sliceAudioFile();
        }
    }

}
