/*
 * Drives PermissionCheckModule from activity lifecycle events. Opening the order screen arms the
 * repeating check, and the main screen rebinds the car status listener. Any resume runs a one-off
 * check when there is an order or the car is online. Closing the order screen stops the loop
 * unless recording continues while online.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import android.app.Activity;
import android.os.Bundle;

import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.model.ActivityLifecycleAdapter;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.gsui.main.MainActivity;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;
import com.peltelin.driver.homepage.manager.CarStatusManager;

class PermissionActivityWatcher extends ActivityLifecycleAdapter {
    final PermissionCheckModule module;

    PermissionActivityWatcher(PermissionCheckModule permissionCheckModule) {
        this.module = permissionCheckModule;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity instanceof OrderServingActivity) {
            // Forcing the next notification makes the first check after the order screen opens
            // report the permission state even if nothing changed.
            module.setForceNotify();
            module.startCheckPermissionDelay();
        } else if (activity instanceof MainActivity) {
            module.bindCarStatusListener();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (AppHelper.hasActiveOrderOrPage() || CarStatusManager.getInstance().isOnline()) {
            // The record state is refreshed before the check, which reads it for the protocol flag
            // and for isRecordDisabled.
            AudioRecordHelper.getInstance().getRecordState().refresh();
            module.checkPermission(false);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof OrderServingActivity) {
            if (AudioRecordHelper.getInstance().getRecordingModule().isRecording() && CarStatusManager.getInstance().isOnline()) {
                return;
            }
            module.stopCheckPermission();
        }
    }
}
