/*
 * Runs off the UI thread, queued by BodyPresenter when the car is online and recording is active,
 * and reports back through showRecorderTip.
 */
package com.peltelin.driver.gsui.orderflow.tripend.presenter;

import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.module.PermissionCheckModule;

// Shows a recorder tip when a needed permission is missing
class AudioCheckTask implements Runnable {
    final private BodyPresenter presenter;

    AudioCheckTask(BodyPresenter fragmentPresenterImpl) {
        this.presenter = fragmentPresenterImpl;
    }

    @Override
    public void run() {
        PermissionCheckModule activityTracker = AudioRecordHelper.getInstance().getActivityTracker();
        // Record permission is checked first, so type 0 wins even when storage is missing too;
        // type 1 means only storage is missing.
        if (!activityTracker.hasRecordPermission()) {
            this.presenter.showRecorderTip(0);
        } else if (!activityTracker.hasWriteStoragePermission()) {
            this.presenter.showRecorderTip(1);
        }
    }
}
