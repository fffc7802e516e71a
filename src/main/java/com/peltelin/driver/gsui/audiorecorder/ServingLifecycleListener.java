/*
 * Application-wide activity lifecycle hook that stops recording through the controller whenever an
 * OrderServingActivity is created; other activities are ignored and other lifecycle events are
 * left to the adapter.
 */
package com.peltelin.driver.gsui.audiorecorder;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;
import com.peltelin.driver.gsui.audiorecorder.model.ActivityLifecycleAdapter;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

class ServingLifecycleListener extends ActivityLifecycleAdapter {

    final RecordController controller;

    ServingLifecycleListener(RecordController controller) {
        this.controller = controller;
    }

    @Override
    public void onActivityCreated(@NonNull final Activity activity, @Nullable Bundle bundle) {
        // The check uses instanceof, so subclasses of the serving screen trigger the stop as well.
        if (activity instanceof OrderServingActivity) {
            AppHelper.logInfo("RecordController -> registerAppLifecycleListener stopRecord");
            controller.stopRecord();
        }
    }
}
