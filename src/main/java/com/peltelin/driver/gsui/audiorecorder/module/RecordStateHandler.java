package com.peltelin.driver.gsui.audiorecorder.module;

import com.didi.sdk.audiorecorder.helper.recorder.RecorderCallbacks;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

/**
 * The record module's own state listener: logs each state change of the recorder with the order
 * it belongs to.
 */
class RecordStateHandler implements RecorderCallbacks.StateListener {

    final RecordModule recordModule;

    RecordStateHandler(RecordModule recordModule) {
        this.recordModule = recordModule;
    }

    /**
     * The order id is read when the state changes, not when the recording began.
     */
    private void log(String state) {
        AppHelper.logMessage("RecordModule -> ", "record state " + state, ", oid = " + AppHelper.getCurrentOrderId());
    }

    /**
     * Each callback only logs; the recorder's state is not changed here.
     */
    @Override
    public void onStart() {
        log("start");
    }

    @Override
    public void onResume() {
        log("resume");
    }

    @Override
    public void onPause() {
        log("pause");
    }

    @Override
    public void onStop() {
        log("stop");
    }
}
