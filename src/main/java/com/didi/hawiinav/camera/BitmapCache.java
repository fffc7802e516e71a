package com.didi.hawiinav.camera;

import android.graphics.Bitmap;

/**
 * Cache of enlargement bitmaps fed by asynchronous preloading.
 */
public interface BitmapCache {

    void setNavContext(NavConfigHolder param);

    /**
     * 预加载
     *
     * @param requests requests
     * @param writeMode writeMode
     */
    void preload(EnlargeRequest[] requests, boolean writeMode);

    /**
     * get cache Bitmap.
     *
     * @param request Request
     * @return Bitmap
     */
    Bitmap getCachedBitmap(EnlargeRequest request);

    /**
     * getBitmap.
     *
     * @param request request
     * @return return Bitmap
     */
    Bitmap getBitmap(EnlargeRequest request);

    /**
     * 重置并清理内存Bitmap资源
     */
    void release();
}
