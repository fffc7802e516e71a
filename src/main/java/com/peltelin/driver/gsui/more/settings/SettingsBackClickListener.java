/*
 * Title-bar back handler for SettingsActivity; a click finishes that activity and returns to the
 * previous screen.
 */
package com.peltelin.driver.gsui.more.settings;

import android.view.View;

class SettingsBackClickListener implements View.OnClickListener {
    final SettingsActivity settingsActivity;

    SettingsBackClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        settingsActivity.finish();
    }
}
