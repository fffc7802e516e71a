/*
 * Opens the preferences through the application context rather than the activity.
 */
package com.peltelin.driver.gsui.main;

/**
 * Loads the "setting_config" SharedPreferences ahead of use.
 */
class PreferenceWarmupTask implements Runnable {

    final StartActivity activity;

    PreferenceWarmupTask(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Mode 0 is MODE_PRIVATE; the returned object is dropped, since only loading the file
        // matters.
        activity.getApplicationContext().getSharedPreferences("setting_config", 0);
    }
}
