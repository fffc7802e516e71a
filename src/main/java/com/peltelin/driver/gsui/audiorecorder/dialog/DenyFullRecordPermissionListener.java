/*
 * Permission callback registered when the user chooses to open settings from DenyFullRecordDialog.
 * A granted permission turns off tracking in the activity tracker, and a denial is ignored.
 */
package com.peltelin.driver.gsui.audiorecorder.dialog;

import android.app.Activity;

import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil;

class DenyFullRecordPermissionListener implements PermissionUtil.PermissionCallback {

    final DenyFullRecordDialog.DenyFullRecordDialogListener listener;

    DenyFullRecordPermissionListener(DenyFullRecordDialog.DenyFullRecordDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPermissionGranted(Activity activity, String p) {
        // The permission name p is not checked, so any grant reported here stops tracking.
        AudioRecordHelper.getInstance().getActivityTracker().setTracking(false);
    }

    @Override
    public void onPermissionDenied(Activity activity, String p, boolean exposePermission) {
        // DO NOTHING
    }

}
