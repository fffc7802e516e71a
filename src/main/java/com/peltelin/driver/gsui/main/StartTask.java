/*
 * Calls StartActivity.performInitialViewStep with a null argument, so that step can be posted or
 * delayed as a Runnable.
 */
package com.peltelin.driver.gsui.main;

class StartTask implements Runnable {

    final StartActivity activity;

    StartTask(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.performInitialViewStep(null);
    }
}
