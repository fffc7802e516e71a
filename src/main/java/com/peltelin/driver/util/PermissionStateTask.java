/*
 * Background step of the switch check: it reads the location switch state using the application
 * context, then posts PermissionStateCallbackTask to the main thread, carrying itself so the
 * callback stays reachable.
 */
package com.peltelin.driver.util;

import com.peltelin.driver.gsui.base.AppContext;

/**
 * 线程池中执行的任务
 */
final class PermissionStateTask implements Runnable {

    final LocationPermissionChecker.PermissionResultCallback callback;

    PermissionStateTask(LocationPermissionChecker.PermissionResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        PermissionSwitchUtils.PermissionSwitchState state = PermissionSwitchUtils.getLocationSwitchState(AppContext.getApplication());
        MainThreadUtils.post(new PermissionStateCallbackTask(this, state));
    }

}
