package com.peltelin.driver.util;

import android.graphics.Bitmap;

/**
 * Processes one bitmap off the calling thread and hands the result to the callback, on this
 * worker thread.
 */
final class BitmapProcessThread extends Thread {
    private final Bitmap bitmap;
    private final int targetWidth;
    private final int targetHeight;
    private final int cornerRadius;
    private final boolean doCrop;
    private final boolean doScale;
    private final ImageUtil.BitmapCallback callback;

    BitmapProcessThread(Bitmap bitmap, int targetWidth, int targetHeight, int cornerRadius, boolean doCrop,
                        boolean doScale, ImageUtil.BitmapCallback callback) {
        super("BitmapProcess");
        this.bitmap = bitmap;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.cornerRadius = cornerRadius;
        this.doCrop = doCrop;
        this.doScale = doScale;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Processing and the callback both run on this worker thread; the callback must post to
        // the UI thread itself.
        Bitmap result = ImageUtil.processBitmap(bitmap, targetWidth, targetHeight, cornerRadius, doCrop, doScale);
        // With no callback the bitmap is still processed, but the result is dropped.
        if (callback != null) {
            callback.onBitmapReady(result);
        }
    }
}
