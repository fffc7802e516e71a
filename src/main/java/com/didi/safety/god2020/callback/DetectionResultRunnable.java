/*
 * Holds three capture results, an overlay callback and a detection result from construction, and
 * passes them unchanged to the presenter's showDetectionResult when run. This lets the display
 * step be posted as a Runnable to a handler or another thread.
 */
package com.didi.safety.god2020.callback;

import com.didi.safety.god.ui.ImageDetector;
import com.didi.safety.god.ui.capture.CaptureCallback;
import com.didi.safety.god.ui.capture.CaptureResult;

class DetectionResultRunnable implements Runnable {

    final CollectResultPresenter host;

    final CaptureResult firstImage;

    final CaptureResult secondImage;

    final CaptureResult thirdImage;

    final CaptureCallback overlay;

    final ImageDetector.DetectionResult detectionResult;

    DetectionResultRunnable(CollectResultPresenter presenter, CaptureResult firstImage, CaptureResult secondImage, CaptureResult thirdImage, CaptureCallback overlay, ImageDetector.DetectionResult detectionResult) {
        this.host = presenter;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.overlay = overlay;
        this.detectionResult = detectionResult;
    }

    @Override
    public void run() {
        // The arguments go in the same order the constructor received them, so a swapped first and
        // second image at construction would show up swapped on screen.
        this.host.showDetectionResult(this.firstImage, this.secondImage, this.thirdImage, this.overlay, this.detectionResult);
    }
}
