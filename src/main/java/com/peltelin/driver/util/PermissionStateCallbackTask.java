/*
 * Main-thread step of the switch check: it hands the state read in the background and the parent
 * task's callback to handleSwitchState, which may show a dialog.
 */
package com.peltelin.driver.util;

/**
 * 回调主线程中执行的任务
 */
class PermissionStateCallbackTask implements Runnable {
    final PermissionStateTask parentTask;
    final PermissionSwitchUtils.PermissionSwitchState state;
    PermissionStateCallbackTask(PermissionStateTask parentTask, PermissionSwitchUtils.PermissionSwitchState state) {
        this.parentTask = parentTask;
        this.state = state;
    }
    @Override
    public void run() {
        LocationPermissionChecker.handleSwitchState(state, parentTask.callback);
    }
}
