/*
 * First step of requestRecordAudioWithCallback. A record grant leads to a storage request through
 * the guide variant, and a record denial is reported as onPermissionDenied with the rationale flag
 * passed through.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import android.app.Activity;

import com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil;

class RecordRequestCallback implements PermissionUtil.PermissionCallback {
    final PermissionCheckModule.PermissionResultListener callback;
    final PermissionCheckModule module;

    RecordRequestCallback(PermissionCheckModule permissionCheckModule, PermissionCheckModule.PermissionResultListener permissionResultListener) {
        this.module = permissionCheckModule;
        this.callback = permissionResultListener;
    }

    @Override
    public void onPermissionGranted(Activity activity, String permission) {
        // The granted permission string is not used; RecordResultCallback reports the storage
        // outcome to the same listener.
        module.requestWriteStorageAlt(new RecordResultCallback(this));
    }

    @Override
    public void onPermissionDenied(Activity activity, String permission, boolean shouldShowRationale) {
        callback.onPermissionDenied(activity, shouldShowRationale);
    }
}
