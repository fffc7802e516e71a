/*
 * Result listener for RecordModule that only reports each recording result to tracking, through
 * trackRecordSuccess or trackRecordFailure. The failure's status code and throwable are not passed
 * on.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import com.didi.sdk.audiorecorder.helper.RecordResultHelper;
import com.didi.sdk.audiorecorder.model.RecordResult;
import com.peltelin.driver.gsui.audiorecorder.utils.TrackUtil;

class RecordResultListener implements RecordResultHelper.ResultListener {

    final RecordModule recordModule;

    RecordResultListener(RecordModule recordModule) {
        this.recordModule = recordModule;
    }

    @Override
    public void onSuccess(RecordResult result) {
        TrackUtil.trackRecordSuccess(result);
    }

    @Override
    public void onFailure(RecordResult result, int statusCode, Throwable throwable) {
        TrackUtil.trackRecordFailure(result);
    }
}
