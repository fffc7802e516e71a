/*
 * Runnable posted to the UI thread by notifyFinish; it forwards completion to the presenter's
 * finishListener and does nothing if none has been set.
 */
package com.didi.safety.shannon.confirm;

class CaptureStartTask implements Runnable {

    final DetectionPresenter detectView;

    CaptureStartTask(DetectionPresenter detectView) {
        this.detectView = detectView;
    }

    @Override
    public void run() {
        if (detectView.finishListener != null) {
            detectView.finishListener.onFinish();
        }
    }
}
