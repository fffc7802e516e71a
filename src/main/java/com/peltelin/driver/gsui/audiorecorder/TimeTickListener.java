/*
 * Recorder data listener that treats each buffer callback as a timing tick to recheck whether the
 * car is still online, and ends the recording task once it is not.
 */
package com.peltelin.driver.gsui.audiorecorder;

import com.didi.sdk.audiorecorder.helper.recorder.RecorderCallbacks;
import com.didi.sdk.audiorecorder.utils.LogUtil;
import com.peltelin.driver.homepage.manager.CarStatusManager;

/**
 * listen to record timing event, once the car is no longer online, then stop record process.
 */
class TimeTickListener implements RecorderCallbacks.DataListener {
    final RecordController.RecordTask task;
    final RecordController controller;

    TimeTickListener(RecordController.RecordTask task, RecordController controller) {
        this.task = task;
        this.controller = controller;
    }

    @Override
    public void onBufferReceived(int duration) {
        if (!CarStatusManager.getInstance().isOnline()) {
            LogUtil.log("RecordController -> onTimeTick. duration = " + duration + ", stop.");
            // It detaches itself before stopping, so later buffers cannot trigger a second stop;
            // the duration is only logged.
            task.controller.recordingModule.removeDataListener(this);
            task.stopTask();
        }
    }
}
