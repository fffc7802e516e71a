/*
 * Final step of requestRecordAudioThenWriteStorage. onPermissionGranted reaches the listener only
 * after both grants, while a storage denial is reported as onPermissionRationale with its flag,
 * keeping it apart from a record denial.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import android.app.Activity;

import com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil;

class StorageResultCallback implements PermissionUtil.PermissionCallback {
    final StorageRequestCallback request;

    StorageResultCallback(StorageRequestCallback storageRequestCallback) {
        this.request = storageRequestCallback;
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
