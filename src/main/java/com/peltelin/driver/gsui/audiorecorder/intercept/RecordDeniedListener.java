/*
 * Callback for the record-audio request that ServingStateHandler makes after storage is granted.
 * Only a permanent denial (isNever) shows the full-record dialog, in mic-control mode when the
 * microphone is blocked; a grant does nothing here.
 */
package com.peltelin.driver.gsui.audiorecorder.intercept;

import android.app.Activity;

import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil;

class RecordDeniedListener implements PermissionUtil.PermissionCallback {
    final ServingStateHandler handler;

    RecordDeniedListener(ServingStateHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onPermissionDenied(Activity activity, String permission, boolean isNever) {
        if (isNever) {
            handler.helper.showDenyFullRecordDlg(null, AudioRecordHelper.getInstance().isMicrophoneBlocked());
        }

    }

    @Override
    public void onPermissionGranted(Activity activity, String permission) {

    }
}
