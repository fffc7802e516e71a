/*
 * Permission callback attached by the start-off dialog's positive button. Grants are ignored. A
 * denial of audio recording or external storage writing asks the state cache to show the interrupt
 * dialog for the given activity, with type 0 or 1 respectively.
 */
package com.peltelin.driver.gsui.audiorecorder.dialog;

import android.Manifest;
import android.app.Activity;

import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil;

class StartOffPermissionListener implements PermissionUtil.PermissionCallback {

    final StartOffInterruptDialog.StartOffDialogListener listener;

    StartOffPermissionListener(StartOffInterruptDialog.StartOffDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPermissionGranted(Activity activity, String p) {

    }

    @Override
    public void onPermissionDenied(Activity activity, String p, boolean exposePermission) {

        // Any other permission name, or a null p, matches neither equals check and is ignored.
        if (Manifest.permission.RECORD_AUDIO.equals(p)) {
            AudioRecordHelper.getInstance().getStateCache()
                    .showInterruptDlg(activity, 0);
        } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(p)) {
            AudioRecordHelper.getInstance().getStateCache()
                    .showInterruptDlg(activity, 1);
        }
    }
}
