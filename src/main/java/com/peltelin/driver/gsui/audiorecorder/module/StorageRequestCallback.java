/*
 * Holds the caller's PermissionResultListener for both steps of
 * requestRecordAudioThenWriteStorage; StorageResultCallback reaches it through this object.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import android.app.Activity;

import com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil;

/**
 * First step of requestRecordAudioThenWriteStorage: on record grant it asks for storage, and on
 * record denial it reports onPermissionDenied.
 */
class StorageRequestCallback implements PermissionUtil.PermissionCallback {
    final PermissionCheckModule.PermissionResultListener callback;
    final PermissionCheckModule module;

    StorageRequestCallback(PermissionCheckModule permissionCheckModule, PermissionCheckModule.PermissionResultListener permissionResultListener) {
        this.module = permissionCheckModule;
        this.callback = permissionResultListener;
    }

    @Override
    public void onPermissionGranted(Activity activity, String permission) {
        // Uses the plain requestWriteStorage, unlike RecordRequestCallback, which uses the guide
        // variant. A destroyed top activity at this point is reported to StorageResultCallback as
        // a storage denial.
        module.requestWriteStorage(new StorageResultCallback(this));
    }

    @Override
    public void onPermissionDenied(Activity activity, String permission, boolean shouldShowRationale) {
        callback.onPermissionDenied(activity, shouldShowRationale);
    }
}
