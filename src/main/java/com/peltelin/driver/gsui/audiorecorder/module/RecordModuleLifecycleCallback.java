/*
 * Lifecycle callback for RecordModule. The creation of any activity resets RecordModule.sourceTag
 * to null, so the next order status broadcast adopts the current order without cutting the file.
 * Destruction of TripEndActivity resumes RecordModule's upload tasks.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import android.app.Activity;
import android.os.Bundle;

import com.peltelin.driver.gsui.audiorecorder.model.ActivityLifecycleAdapter;
import com.peltelin.driver.gsui.main.MainActivity;
import com.peltelin.driver.gsui.orderflow.tripend.view.TripEndActivity;

class RecordModuleLifecycleCallback extends ActivityLifecycleAdapter {

    final RecordModule recordModule;

    RecordModuleLifecycleCallback(RecordModule recordModule) {
        super();
        this.recordModule = recordModule;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Runs for every created activity, not only MainActivity.
        recordModule.sourceTag = null;
        boolean isMain = activity instanceof MainActivity;
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof TripEndActivity) {
            recordModule.resumeUploadTasks();
        }
    }
}
