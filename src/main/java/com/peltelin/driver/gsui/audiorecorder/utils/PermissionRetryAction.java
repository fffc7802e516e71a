/*
 * Callback adapter that, on onSuccess, runs PermissionUtil.requestPermission again with the
 * activity, permission and callback it was built with. requestPermissionWithGuide hands it to the
 * intercept page for the microphone guide.
 */
package com.peltelin.driver.gsui.audiorecorder.utils;

import android.app.Activity;

import com.peltelin.driver.gsui.audiorecorder.dialog.Callback;

final class PermissionRetryAction implements Callback {
    final Activity activity;
    final PermissionUtil.PermissionCallback callback;
    final String permissionName;

    PermissionRetryAction(Activity activity, String permission, PermissionUtil.PermissionCallback permissionCallback) {
        this.activity = activity;
        this.permissionName = permission;
        this.callback = permissionCallback;
    }

    @Override // com.peltelin.driver.gsui.audiorecorder.dialog.Callback
    public void onSuccess() {
        PermissionUtil.requestPermission(this.activity, this.permissionName, this.callback);
    }
}
