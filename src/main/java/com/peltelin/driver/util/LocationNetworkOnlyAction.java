package com.peltelin.driver.util;

import com.peltelin.driver.gsui.base.RawActivity;

/**
 * 弹框确定的时候，执行的任务
 */
final class LocationNetworkOnlyAction implements LocationPermissionChecker.PermissionDialogCallback {
    /**
     * Passed on so the settings screen opened can depend on which switch state caused the dialog.
     */
    final PermissionSwitchUtils.PermissionSwitchState state;
    LocationNetworkOnlyAction(PermissionSwitchUtils.PermissionSwitchState state) {
        this.state = state;
    }
    /**
     * Runs after PermissionDialogListener has closed the dialog. With no current activity nothing
     * opens.
     */
    @Override
    public void onConfirm() {
        // Opens settings from whatever activity is current when the user confirms.
        AppUtils.openLocationSettings(RawActivity.getCurrentActivity(), state);
    }
}
