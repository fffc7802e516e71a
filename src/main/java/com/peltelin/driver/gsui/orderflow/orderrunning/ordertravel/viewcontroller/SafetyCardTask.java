/*
 * Runs on the main thread and attaches the guard icon to the controller's activity at the y
 * computed from the bottom bar, taking x and the align mode either from the right margin or from
 * the saved position.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.viewcontroller;

import android.app.Activity;

import com.peltelin.driver.gsui.orderflow.common.component.safetycard.GuardIconAttachHelper;

class SafetyCardTask implements Runnable {
    final LocationLoadTask locationTask;
    final int latestY;
    final int latestX;

    SafetyCardTask(LocationLoadTask locationTask, int latestY, int latestX) {
        this.locationTask = locationTask;
        this.latestY = latestY;
        this.latestX = latestX;
    }

    @Override
    public void run() {
        int x = locationTask.marginRight;
        int alignMode = -1;
        // a saved position below the computed one supplies the x value
        if (latestY > locationTask.iconY) {
            int savedX = latestX;
            alignMode = -2;
            x = savedX;
        }
        GuardIconAttachHelper guardIconHelper = GuardIconAttachHelper.getInstance();
        Activity activity = (Activity) locationTask.controller.context;
        guardIconHelper.attachGuardIcon(activity,
                new GuardIconAttachHelper.LocationProvider.Builder()
                        .setPosition(x, locationTask.iconY, alignMode).setDefaultRegion().build());
    }
}
