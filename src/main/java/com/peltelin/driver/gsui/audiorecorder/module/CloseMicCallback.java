/*
 * Network callback for the dCloseMic request sent by CloseMicTask. Success and failure are only
 * logged, with no retry and no change of state, so the result never reaches the code that called
 * closeMic.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

class CloseMicCallback implements NetCallback {

    final CloseMicTask closeMicTask;

    CloseMicCallback(CloseMicTask closeMicTask) {
        this.closeMicTask = closeMicTask;
    }

    @Override
    public void onSuccess(String key, Object requestData) {
        // Casts the payload to BaseNetResponse; a payload of another type would throw
        // ClassCastException here.
        onCloseMicSuccess(key, (BaseNetResponse) requestData);
    }

    @Override
    public void onFailure(String key, BaseNetResponse response) {

        AppHelper.logInfo("AudioRecordBiz -- > doCloseMic --> error");
    }

    public void onCloseMicSuccess(String key, BaseNetResponse response) {
        AppHelper.logInfo("AudioRecordBiz -- > doCloseMic --> success");
    }
}
