/*
 * Carries one check's fresh record and storage results and the force flag onto the UI thread,
 * where handlePermissionState compares them, notifies and updates the module's cache.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

class PermissionStateRunnable implements Runnable {
    final boolean forceNotify;
    final PermissionCheckModule module;
    final boolean recordGranted;
    final boolean storageGranted;

    PermissionStateRunnable(PermissionCheckModule permissionCheckModule, boolean forceNotify, boolean recordGranted, boolean storageGranted) {
        this.module = permissionCheckModule;
        this.forceNotify = forceNotify;
        this.recordGranted = recordGranted;
        this.storageGranted = storageGranted;
    }

    @Override
    public void run() {
        module.handlePermissionState(forceNotify, recordGranted, storageGranted);
    }
}
