/*
 * Stand-in for the face SDK's capture result: the captured NV21 frames.
 */
package com.didichuxing.sdk.alphaface.core.capture;

import java.util.List;

public class CaptureResult {
    public List<Frame> frames;

    public static class Frame {
        public byte[] bytes;
        public int width;
        public int height;
    }
}
