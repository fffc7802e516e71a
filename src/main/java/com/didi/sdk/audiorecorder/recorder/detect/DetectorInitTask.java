/*
 * Runs on the detector executor. It obtains the engine instance, marks the proxy INITIALIZING, and
 * initializes the engine with the proxy's event listener. Only a result code of 0 moves the proxy
 * to READY and runs its queued tasks. Any other code leaves it INITIALIZING, so queued start and
 * update tasks never run, and later start calls only re-queue.
 */
package com.didi.sdk.audiorecorder.recorder.detect;

import com.didi.sdk.audiorecorder.utils.LogUtil;
import com.weltetor.speechdetect.SpeechDetector;

class DetectorInitTask implements Runnable {

    final DefaultDetectProxy proxy;

    DetectorInitTask(DefaultDetectProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void run() {
        // The engine is stored before the state changes, so code that sees a later state finds
        // detector set.
        proxy.detector = SpeechDetector.getInstance(proxy.context);
        LogUtil.log(DefaultDetectProxy.DEFAULT_LOG_TAG, "init -> create instance finish");

        proxy.state = DefaultDetectProxy.DetectStates.STATE_INITIALIZING;
        int resultCode = proxy.detector.init(proxy.eventListener, null);
        LogUtil.log(DefaultDetectProxy.DEFAULT_LOG_TAG, "init finish, resultCode = " + resultCode);

        if (resultCode == 0) {
            proxy.state = DefaultDetectProxy.DetectStates.STATE_READY;
            DefaultDetectProxy.runPendings(proxy.pendingTasks, proxy.pendingTasks);
        }
    }
}
