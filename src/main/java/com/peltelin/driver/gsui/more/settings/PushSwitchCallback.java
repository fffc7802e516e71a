/*
 * Result callback for the floating-window open request made by SettingsActivity.switchWindow. It
 * marks the switch button selected only on grant. When report is true, it then sends the click
 * event, so the event records the updated state.
 */
package com.peltelin.driver.gsui.more.settings;

import android.app.Activity;

import com.didi.sdk.business.api.PermissionService;

class PushSwitchCallback implements PermissionService.Callback {
    final SettingsActivity settingsActivity;
    final boolean report;

    PushSwitchCallback(SettingsActivity settingsActivity, boolean report) {
        this.settingsActivity = settingsActivity;
        this.report = report;
    }

    @Override
    public void onGranted(Activity activity) {
        settingsActivity.windowSwitchButton.setSelected(true);
        if (report) {
            settingsActivity.reportWindowSwitch();
        }
    }

    @Override
    public void onDenied(Activity activity) {
        // A denial leaves the button selection as it was, so the reported result is that earlier
        // state: 0 when opening from closed.
        if (report) {
            settingsActivity.reportWindowSwitch();
        }
    }
}
