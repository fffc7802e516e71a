/*
 * Carries one capture's picture and video to ConfirmPage.showResultView. onRecordFinished posts it
 * with runOnUiThread, so the result page is built on the UI thread.
 */
package com.didi.safety.shannon.confirm;

import com.didi.safety.god.ui.CameraController;

class ShowResultRunnable implements Runnable {
    private final ConfirmPage owner;
    private final CameraController.CaptureResult picInfo;
    private final CameraController.CaptureCallback videoInfo;

    ShowResultRunnable(ConfirmPage owner, CameraController.CaptureResult picInfo, CameraController.CaptureCallback videoInfo) {
        this.owner = owner;
        this.picInfo = picInfo;
        this.videoInfo = videoInfo;
    }

    @Override
    public void run() {
        owner.showResultView(picInfo, videoInfo);
    }
}
