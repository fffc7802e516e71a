/*
 * Permission callback that runs the task's full startTask once the permission is granted, unlike
 * PerformStartListener, which starts the module directly; a denial only logs and leaves the task
 * unstarted.
 */
package com.peltelin.driver.gsui.audiorecorder;

import android.app.Activity;

import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil;

class RecordTaskStartListener implements PermissionUtil.PermissionCallback {
    final RecordController.RecordTask task;

    RecordTaskStartListener(RecordController.RecordTask task) {
        this.task = task;
    }

    @Override
    public void onPermissionGranted(Activity activity, String permission) {
        // start recording task once permission granted
        AppHelper.logMessage("RecordController -> ", "RecordTask start after onPermissionGranted " + task.taskType);
        task.startTask();
    }

    /**
     * isNever is not looked at here: a one-time denial and a permanent one both just cancel the
     * start.
     */
    @Override
    public void onPermissionDenied(Activity activity, String permission, boolean isNever) {
        // cancel start recording
        AppHelper.logMessage("RecordController -> ", "RecordTask start cancelled after onPermissionDenied " + task.taskType);
    }
}
