/*
 * Timer target of startCheckPermissionDelay. It runs on the handler thread through
 * checkPermission(false), so the protocol and online conditions are checked again each time.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

class PermissionCheckTask implements Runnable {
    final PermissionCheckModule permissionModule;

    PermissionCheckTask(PermissionCheckModule permissionCheckModule) {
        this.permissionModule = permissionCheckModule;
    }

    @Override
    public void run() {
        permissionModule.checkPermission(false);
    }
}
