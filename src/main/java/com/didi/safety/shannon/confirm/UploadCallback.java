/*
 * Last step of a successful upload. It receives the response data object from ApiUploadCallback,
 * stores whether its code equals 100000 in uploadSucceeded, notifies GodTracker and completes the
 * flow through onUploadSuccess.
 */
package com.didi.safety.shannon.confirm;

import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god.ui.CameraController;
import com.didi.safety.god.util.GodLogger;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

import org.json.JSONObject;

class UploadCallback implements RpcService.Callback {
    private final ConfirmPage owner;
    private final CameraController.CaptureResult picInfo;
    private final CameraController.CaptureCallback videoInfo;

    UploadCallback(ConfirmPage owner, CameraController.CaptureResult picInfo, CameraController.CaptureCallback videoInfo) {
        this.owner = owner;
        this.picInfo = picInfo;
        this.videoInfo = videoInfo;
    }

    @Override
    public void onSuccess(Object success) {
        GodLogger.info("upload resp callback, value===" + success);
        try {
            JSONObject respJson = (JSONObject) success;
            // This is null when the response had no data object; nothing further happens then, and
            // the loading dialog has already been dismissed.
            if (respJson == null) {
                GodLogger.error("upload resp data is null!!!");
                return;
            }
            int code = respJson.optInt("code");
            // The flag records the code for later confirm taps; onUploadSuccess follows whatever
            // the code is.
            owner.uploadSucceeded = code == 100000;
            if (owner.activity != null) {
                GodTracker.getInstance().onUploaded(owner.activity);
            }
            owner.onUploadSuccess(picInfo, videoInfo);
        } catch (Exception e) {
            GodLogger.logException(e);
        }
    }

    @Override
    public void onFailure(IOException e) {
        GodLogger.info("upload fail, msg===" + e.getMessage());
    }
}
