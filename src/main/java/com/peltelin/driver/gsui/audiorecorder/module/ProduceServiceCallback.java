/*
 * Callback for the dProduceServiceList request sent by AudioRecordHelper.sendCancelRecordRequest.
 * Failure and success are both ignored, so the request's outcome has no effect; onSuccess only
 * casts the payload to BaseNetResponse and passes it to an empty handler.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;

class ProduceServiceCallback implements NetCallback {

    final AudioRecordHelper helper;

    ProduceServiceCallback(AudioRecordHelper audiorecordhelper) {
        helper = audiorecordhelper;
    }

    // Error callback
    @Override
    public void onFailure(String requestUrl, BaseNetResponse response) {
    }

    @Override
    public void onSuccess(String requestUrl, Object requestData) {
        onProduceServiceSuccess(requestUrl, (BaseNetResponse) requestData);
    }

    public void onProduceServiceSuccess(String requestUrl, BaseNetResponse response) {
    }
}
