/*
 * Performs one permission check on the module's handler thread and hands the result to the UI
 * thread.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

class PermissionCheckRunnable implements Runnable {
    final boolean forceNotify;
    final PermissionCheckModule module;

    PermissionCheckRunnable(PermissionCheckModule permissionCheckModule, boolean forceNotify) {
        this.module = permissionCheckModule;
        this.forceNotify = forceNotify;
    }

    @Override
    public void run() {
        // Record uses isRecordAllowed, so a disabled record state counts as not granted even when
        // the OS permission is held.
        boolean isRecordAllowed = module.isRecordAllowed();
        boolean hasWriteStoragePermission = module.hasWriteStoragePermission();
        // The cached values logged here can lag behind the fresh ones, because they are updated
        // later on the UI thread.
        AppHelper.logMessage("PermisCheckModule -> ", "checkPermission hasRecordPermis = " + isRecordAllowed, ", mHasRecordPermis = " + module.hasRecordPermission, ", hasWriteSDCardPermis = " + hasWriteStoragePermission, ", mHasWriteSDCardPermis = " + module.hasWriteStoragePermission, ", mForceNotifyFlag = " + module.forceNotifyFlag, ", forceNotify = " + forceNotify);
        PermissionCheckModule.access$9000(module, forceNotify, isRecordAllowed, hasWriteStoragePermission);
        // Re-arming here keeps the 10 second loop going until stopCheckPermission clears the flag.
        if (module.delayedCheckActive) {
            module.startCheckPermissionDelay();
        }
    }
}
