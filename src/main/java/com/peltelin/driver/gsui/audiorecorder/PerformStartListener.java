/*
 * Permission callback that, once the permission is granted, starts the controller's recording
 * module directly and attaches the task's data listener instead of going through startTask; on
 * denial it only logs, so nothing starts.
 */
package com.peltelin.driver.gsui.audiorecorder;

import android.app.Activity;

import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil;

class PerformStartListener implements PermissionUtil.PermissionCallback {

    final RecordController.RecordTask task;

    PerformStartListener(RecordController.RecordTask task) {
        this.task = task;
    }

    @Override
    public void onPermissionGranted(Activity activity, String permission) {
        // start recording with task condition after permission granted
        AppHelper.logMessage("RecordController -> ", "RecordTask performStart after onPermissionGranted " + task.taskType);
        // The module can be absent, and then the grant is ignored: neither recording nor the data
        // listener is set up.
        if (task.controller.recordingModule == null) {
            return;
        }

        task.controller.recordingModule.startRecord();
        if (task.recordingListener != null) {
            task.controller.recordingModule.addDataListener(task.recordingListener);
        }
    }

    @Override
    public void onPermissionDenied(Activity activity, String permission, boolean isNever) {
        // cancel start recording
        AppHelper.logMessage("RecordController -> ", "RecordTask performStart cancelled after onPermissionDenied " + task.taskType);
    }
}
