package com.peltelin.driver.gsui.audiorecorder.module;

import android.app.Activity;

import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

/**
 * Turns the permission check result into a resume of recording.
 */
class ResumeRecordPermissionCallback implements PermissionCheckModule.PermissionResultListener {

    final RecordModule recordModule;

    ResumeRecordPermissionCallback(RecordModule recordModule) {
        this.recordModule = recordModule;
    }

    @Override
    public void onPermissionGranted(Activity activity) {
        recordModule.resumeRecordNow();
    }

    @Override
    public void onPermissionDenied(Activity activity, boolean doNotAskAgain) {
        AppHelper.logMessage("RecordModule -> ", "resumeRecord -> checkRequiredPermission -> record permission denied.");
        // Only logs and notifies the handler; recording is not resumed on denial.
        recordModule.permissionHandler.onRecordAllowed(activity);
    }

    @Override
    public void onPermissionRationale(Activity activity, boolean doNotAskAgain) {
        AppHelper.logMessage("RecordModule -> ", "resumeRecord -> checkRequiredPermission -> write sdcard permission denied.");
        recordModule.permissionHandler.onRecordDenied(activity);
        // Recording resumes even on the rationale path; only the handler call differs from the
        // granted case.
        recordModule.resumeRecordNow();
    }

}
