package com.peltelin.driver.gsui.audiorecorder;

import android.app.Activity;

import com.peltelin.driver.gsui.audiorecorder.module.PermissionCheckModule;

/**
 * Shows the full-record dialog when permission is allowed, and the write-storage dialog when it is
 * denied.
 */
class ActivityCallbacks implements PermissionCheckModule.ActivityPermissionListener {
    final AudioRecordHelper helper;

    ActivityCallbacks(AudioRecordHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onRecordAllowed(Activity activity) {
        helper.stateCache.showDenyFullRecordDlg(null, helper.isMicrophoneBlocked());
    }

    @Override
    public void onRecordDenied(Activity activity) {

        helper.stateCache.showWriteSdCardDlg(null);
    }
}
