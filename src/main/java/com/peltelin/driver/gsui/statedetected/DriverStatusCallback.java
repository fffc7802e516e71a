package com.peltelin.driver.gsui.statedetected;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;

/**
 * Answer of dCheckDriverStatus: an answer after the timeout is dropped; otherwise the merged
 * result (the error result when there is none) becomes the shown result and is broadcast.
 */
class DriverStatusCallback implements NetCallback<StateDetectResult> {

    final DetectStateManager manager;

    DriverStatusCallback(DetectStateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(String tag, StateDetectResult data) {
        deliver(data);
    }

    @Override
    public void onFailure(String tag, BaseNetResponse response) {
        // A failure goes on as null, which the merge turns into the error result.
        deliver(null);
    }

    private void deliver(StateDetectResult data) {
        // The timeout is cancelled first, on success and failure alike, so it cannot fire after
        // this answer is handled.
        manager.cancelTimeout();
        // Once the timeout has fired and broadcast, this answer is dropped.
        if (manager.timedOut) {
            return;
        }
        manager.emptyResult = manager.mergeResult(data);
        manager.sendResultBroadcast();
    }
}
