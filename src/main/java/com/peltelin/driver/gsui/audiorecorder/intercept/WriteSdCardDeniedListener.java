/*
 * Callback for the write-storage request that ServingStateHandler makes after record audio is
 * granted. Only a permanent denial shows the SD-card dialog, which itself still requires active
 * recording; a grant does nothing.
 */
package com.peltelin.driver.gsui.audiorecorder.intercept;

import android.app.Activity;

import com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil;

class WriteSdCardDeniedListener implements PermissionUtil.PermissionCallback {
    final ServingStateHandler handler;

    WriteSdCardDeniedListener(ServingStateHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onPermissionDenied(Activity activity, String permission, boolean isNever) {
        if (isNever) {
            handler.helper.showWriteSdCardDlg(null);
        }
    }

    @Override
    public void onPermissionGranted(Activity activity, String permission) {

    }
}
