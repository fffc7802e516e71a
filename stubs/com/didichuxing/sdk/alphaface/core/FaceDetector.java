/*
 * Stand-in for the face SDK's native face detector: it looks at the luminance (Y) plane of an NV21
 * frame. A frame whose mean brightness is below the first threshold (0-255) holds no face; else it
 * holds one face centred in the frame, of quality 1 when the brightness lies between the first
 * and the second threshold, else 0.5. Nothing is detected before init or after release.
 */
package com.didichuxing.sdk.alphaface.core;

import java.util.ArrayList;
import java.util.List;

public final class FaceDetector {
    private static final FaceDetector INSTANCE = new FaceDetector();
    private volatile boolean ready;

    public static final class Face {
        public final double quality;
        public final float brightness;

        Face(double quality, float brightness) {
            this.quality = quality;
            this.brightness = brightness;
        }
    }

    private FaceDetector() {
    }

    public static FaceDetector getInstance() {
        return INSTANCE;
    }

    public void init() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public List<Face> detect(byte[] nv21, int width, int height, float darkThreshold, float brightThreshold) {
        List<Face> faces = new ArrayList<>();
        if (!ready || nv21 == null || width <= 0 || height <= 0 || nv21.length < width * height) {
            return faces;
        }
        long sum = 0;
        int pixels = width * height;
        for (int i = 0; i < pixels; i++) {
            sum += nv21[i] & 0xff;
        }
        float mean = (float) sum / pixels;
        if (mean < darkThreshold) {
            return faces;
        }
        faces.add(new Face(mean <= brightThreshold ? 1 : 0.5, mean));
        return faces;
    }

    /** The native image compressor: here the frame is written as it is (NV21), quality ignored. */
    public ImageCompressor getImageCompressor() {
        return ImageCompressor.INSTANCE;
    }

    public static final class ImageCompressor {
        static final ImageCompressor INSTANCE = new ImageCompressor();

        public boolean compressToFile(byte[] nv21, int width, int height, int quality, byte[] path, boolean mirror) {
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(new String(path, java.nio.charset.StandardCharsets.UTF_8))) {
                out.write(nv21, 0, Math.min(nv21.length, width * height * 3 / 2));
                return true;
            } catch (java.io.IOException e) {
                return false;
            }
        }
    }

    public void release() {
        ready = false;
    }
}
