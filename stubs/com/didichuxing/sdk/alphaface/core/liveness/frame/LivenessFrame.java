/*
 * Stand-in for the face SDK's LivenessFrame: one NV21 frame of the liveness check.
 */
package com.didichuxing.sdk.alphaface.core.liveness.frame;

public class LivenessFrame {
    public byte[] bytes;
    public int width;
    public int height;

    public LivenessFrame(byte[] bytes, int width, int height) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }
}
