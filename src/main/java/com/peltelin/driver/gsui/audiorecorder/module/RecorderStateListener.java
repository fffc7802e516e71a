/*
 * Error listener for RecordModule's recorder. For status -1, 5, 6, 7, 8 or 15, it sets flag 128 in
 * the shared record state and marks a record error on the activity tracker; any other status
 * returns with no effect.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import com.didi.sdk.audiorecorder.helper.recorder.RecorderCallbacks;
import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;

class RecorderStateListener implements RecorderCallbacks.ErrorListener {

    final RecordModule recordModule;

    RecorderStateListener(RecordModule recordModule) {
        this.recordModule = recordModule;
    }

    @Override
    public void onError(int status) {
        // The default label comes first but still applies only to statuses with no matching case.
        // The listed cases break out of the switch to reach the updates below.
        switch (status) {
            default:
                return;
            case -1:
            case 5:
            case 6:
            case 7:
            case 8:
            case 15:
                break;
        }
        AudioRecordHelper.getInstance().getRecordState().setFlag128();
        AudioRecordHelper.getInstance().getActivityTracker().setRecordError(true);
    }
}
