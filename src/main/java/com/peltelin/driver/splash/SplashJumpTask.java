/*
 * Starts the splash screen's target intent and then finishes that screen.
 */
package com.peltelin.driver.splash;

class SplashJumpTask implements Runnable {

    final SplashActivity activity;

    SplashJumpTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(activity.targetIntent);
        activity.finish();
    }
}
