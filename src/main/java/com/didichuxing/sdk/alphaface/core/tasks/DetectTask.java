/*
 * Wraps one frame's bytes, size, rotation, mode and three thresholds so that a later run calls
 * BioassayManager.detect with them, on whichever thread executes the task.
 */
package com.didichuxing.sdk.alphaface.core.tasks;

import android.util.Log;
import com.didichuxing.sdk.alphaface.AlphaFaceUtil;

class DetectTask implements Runnable {

    final int width;
    final int height;
    final int rotation;
    final byte[] frame;
    final float thresholdA;
    final float thresholdB;
    final float thresholdC;
    final int mode;
    final BioassayManager detector;

    DetectTask(BioassayManager d, byte[] f, int w, int h, int r, int m, float a, float b, float c) {
        detector = d;
        frame = f;
        width = w;
        height = h;
        rotation = r;
        mode = m;
        thresholdA = a;
        thresholdB = b;
        thresholdC = c;
    }

    @Override
    public void run() {
        try {
            detector.detect(frame, width, height, rotation, mode, thresholdA, thresholdB, thresholdC);
        } catch (Throwable t) {
            Log.e("BioassayManager", "realDetect : ", t);
            AlphaFaceUtil.reportError(t);
        }
    }
}
