/*
 * Handles taps on the confirm button of the result page. After tracking the tap, it either
 * finishes the flow directly, when an earlier upload already succeeded, or starts a new upload of
 * the picture and the recorded video file, if there is one.
 */
package com.didi.safety.shannon.confirm;

import android.view.View;

import com.didi.safety.god.ui.CameraController;
import com.didi.safety.shannon.track.ShannonTracker;
import com.didichuxing.foundation.rpc.RpcService;

class ConfirmClickListener implements View.OnClickListener {
    private final ConfirmPage owner;
    private final CameraController.CaptureResult picInfo;
    private final CameraController.CaptureCallback videoInfo;
    private final RpcService.Callback callback;

    ConfirmClickListener(ConfirmPage owner, CameraController.CaptureResult picInfo, CameraController.CaptureCallback videoInfo,
                         RpcService.Callback callback) {
        this.owner = owner;
        this.picInfo = picInfo;
        this.videoInfo = videoInfo;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        ShannonTracker.trackEvent("101032");
        // UploadCallback sets uploadSucceeded, so tapping again after a success does not upload a
        // second time.
        if (owner.uploadSucceeded) {
            owner.onUploadSuccess(picInfo, videoInfo);
        } else {
            owner.uploadFiles(picInfo, videoInfo != null ? videoInfo.getVideoFile() : null, callback);
        }
    }
}
