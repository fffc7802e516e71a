package com.peltelin.driver.gsui.audiorecorder.module;

import android.app.Activity;

import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

/**
 * Turns the permission check result into a start of recording.
 */
class StartRecordPermissionCallback implements PermissionCheckModule.PermissionResultListener {

    final RecordModule recordModule;

    StartRecordPermissionCallback(RecordModule recordModule) {
        this.recordModule = recordModule;
    }

    @Override
    public void onPermissionGranted(Activity activity) {
        recordModule.startRecordNow();
    }

    @Override
    public void onPermissionDenied(Activity activity, boolean doNotAskAgain) {
        AppHelper.logMessage("RecordModule -> ", "startRecord -> checkRequiredPermission -> record permission denied.");
        // Only logs and notifies the handler; recording is not started on denial.
        recordModule.permissionHandler.onRecordAllowed(activity);
    }

    @Override
    public void onPermissionRationale(Activity activity, boolean doNotAskAgain) {
        AppHelper.logMessage("RecordModule -> ", "startRecord -> checkRequiredPermission -> write sdcard permission denied.");
        recordModule.permissionHandler.onRecordDenied(activity);
        // Recording starts even though the rationale path was reported; only the handler call
        // differs from the granted case.
        recordModule.startRecordNow();
    }

}
