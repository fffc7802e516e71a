/*
 * Result listener for promptOpenAppSettings: confirming opens this app's system settings page, and
 * cancelling does nothing.
 */
package com.peltelin.driver.sdk.util;

import android.app.Activity;

final class OpenSettingsCallback implements PermissionSettingsUtil.PermissionResultListener {
    final Activity activity;

    OpenSettingsCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        PermissionSettingsUtil.openAppSettings(activity);
    }

    @Override
    public void onCancel() {
    }
}
