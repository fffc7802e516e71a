package com.didi.sdk.tools.utils;

import android.graphics.Bitmap;

/**
 * Bitmap loading callbacks; BitmapDeliverer hands the result to one on the caller's thread.
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    /** Receives a loaded bitmap, or null when the load failed. */
    public interface BitmapCallback {
        /**
         * Null stands for a failed load, so implementations must check for it.
         */
        void onBitmapLoaded(Bitmap bitmap);
    }
}
