/*
 * Final step of requestRecordAudioWithCallback. A storage grant means both permissions are
 * granted, and a storage denial is reported through onPermissionRationale instead of
 * onPermissionDenied, so listeners can tell which step failed.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import android.app.Activity;

import com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil;

class RecordResultCallback implements PermissionUtil.PermissionCallback {
    final RecordRequestCallback request;

    RecordResultCallback(RecordRequestCallback recordRequestCallback) {
        this.request = recordRequestCallback;
    }

    @Override
    public void onPermissionGranted(Activity activity, String permission) {
        request.callback.onPermissionGranted(activity);
    }

    @Override
    public void onPermissionDenied(Activity activity, String permission, boolean shouldShowRationale) {
        request.callback.onPermissionRationale(activity, shouldShowRationale);
    }
}
