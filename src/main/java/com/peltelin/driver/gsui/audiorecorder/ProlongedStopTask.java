/*
 * Runnable that logs an automatic stop and then calls stopTask on its recording task, so posting
 * it with a delay ends that recording later.
 */
package com.peltelin.driver.gsui.audiorecorder;

import com.didi.sdk.audiorecorder.utils.LogUtil;

class ProlongedStopTask implements Runnable {
    final RecordController.RecordTask task;
    final RecordController controller;

    ProlongedStopTask(RecordController.RecordTask task, RecordController controller) {
        this.task = task;
        this.controller = controller;
    }

    @Override
    public void run() {
        LogUtil.log("RecordController -> prolonged record auto stop.");
        task.stopTask();
    }
}
