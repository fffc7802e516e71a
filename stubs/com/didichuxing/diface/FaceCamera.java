/*
 * Stand-in for the face SDK's front camera (a device): hands out NV21 preview frames. The default
 * camera shows an evenly lit scene (luminance 128), which the stand-in detector takes for a face.
 */
package com.didichuxing.diface;

import java.util.Arrays;

public interface FaceCamera {
    int WIDTH = 64;
    int HEIGHT = 48;

    /** The next NV21 frame of WIDTH x HEIGHT, or null when the camera gives none. */
    byte[] nextFrame();

    final class Default implements FaceCamera {
        @Override
        public byte[] nextFrame() {
            byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
            Arrays.fill(frame, 0, WIDTH * HEIGHT, (byte) 128);
            Arrays.fill(frame, WIDTH * HEIGHT, frame.length, (byte) 128);
            return frame;
        }
    }
}
