/*
 * Permission callback registered by the storage-permission dialog's positive button. A granted
 * permission stops activity tracking, and a denial is ignored.
 */
package com.peltelin.driver.gsui.audiorecorder.dialog;

import android.app.Activity;

import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil;

class TripDenySDCardPermissionListener
        implements PermissionUtil.PermissionCallback {

    final TripDenySDCardPermissionDialog.TripDenySDCardDialogListener listener;

    TripDenySDCardPermissionListener(
            TripDenySDCardPermissionDialog.TripDenySDCardDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPermissionGranted(Activity activity, String p) {
        // The permission name p is not checked, so any grant reported here turns tracking off.
        AudioRecordHelper
                .getInstance().getActivityTracker().setTracking(false);
    }

    @Override
    public void onPermissionDenied(Activity activity, String p,
                                   boolean exposePermission) {
        // DO NOTHING
    }

}
