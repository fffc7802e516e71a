/*
 * Background check started after a successful online response. When
 * AppHelper.hasActiveOrderOrPage() is false and record or storage permission is missing, it posts
 * CarStatusNotifyRunnable to the UI thread.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import com.didi.sdk.util.ThreadUtil;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

class ProtocolCheckRunnable implements Runnable {
    final boolean online;
    final PermissionCheckModule module;

    ProtocolCheckRunnable(PermissionCheckModule permissionCheckModule, boolean online) {
        this.module = permissionCheckModule;
        this.online = online;
    }

    @Override
    public void run() {
        // hasRecordPermission asks only the OS, ignoring the disabled record state, and its value
        // is passed on for the dialog.
        boolean hasRecordPermission = module.hasRecordPermission();
        if (!AppHelper.hasActiveOrderOrPage() && (!hasRecordPermission || !module.hasWriteStoragePermission())) {
            ThreadUtil.runOnUiThread(new CarStatusNotifyRunnable(this, hasRecordPermission));
        }
    }
}
