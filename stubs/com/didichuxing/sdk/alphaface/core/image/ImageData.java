/*
 * Stand-in for the face SDK's ImageData: an NV21 image.
 */
package com.didichuxing.sdk.alphaface.core.image;

public class ImageData {
    public byte[] bytes;
    public int width;
    public int height;

    public ImageData(byte[] bytes, int width, int height) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }
}
