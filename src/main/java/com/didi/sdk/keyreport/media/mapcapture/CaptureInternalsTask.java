/*
 * Wraps a map capture as a Runnable so it can be posted to another thread; run logs the current
 * thread's name and passes the view, capture callback, shared list and latch straight to
 * CaptureManager.captureInternals.
 */
package com.didi.sdk.keyreport.media.mapcapture;

import com.didi.common.map.MapView;
import com.didi.sdk.keyreport.tools.LogUtil;

import java.util.List;
import java.util.concurrent.CountDownLatch;

class CaptureInternalsTask implements Runnable {

    final CaptureManager owner;
    final MapView view;
    final CaptureManager.MapCaptureCallback callback;
    final List paths;
    final CountDownLatch latch;

    CaptureInternalsTask(final CaptureManager owner,
                         final MapView view,
                         final CaptureManager.MapCaptureCallback callback,
                         final List paths,
                         final CountDownLatch latch) {
        this.owner = owner;
        this.view = view;
        this.callback = callback;
        this.paths = paths;
        this.latch = latch;
    }

    @Override
    public void run() {
        // Logging the thread name shows where the capture really ran, since the poster of this
        // task picks the thread.
        LogUtil.d("ReportCapture", "Capture internals in: %s", Thread.currentThread().getName());
        CaptureManager.captureInternals(view, callback, paths, latch);
    }
}
