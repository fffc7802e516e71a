/*
 * Confirm and cancel callback for the logout dialog of SettingsActivity. Both paths dismiss the
 * dialog and clear the shared logoutDialog field; only confirm then runs performLogout.
 */
package com.peltelin.driver.gsui.more.settings;

import com.peltelin.driver.sdk.widget.dialog.DialogCallback;

class LogoutDialogListener implements DialogCallback {
    final SettingsActivity settingsActivity;

    LogoutDialogListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onConfirm() {
        // The null check turns a repeated callback into a no-op, so logout runs at most once per
        // dialog shown. The field is cleared before performLogout, which finishes the activity.
        if (settingsActivity.logoutDialog != null) {
            settingsActivity.logoutDialog.dismissDialog();
            settingsActivity.logoutDialog = null;

            settingsActivity.performLogout();
        }
    }

    @Override
    public void onCancel() {
        if (settingsActivity.logoutDialog != null) {
            settingsActivity.logoutDialog.dismissDialog();
            settingsActivity.logoutDialog = null;
        }
    }
}
