/*
 * Entry point for loading junction enlargement images. It lazily creates an EnlargeBitmapCache,
 * asks it to preload the back and arrow pictures, and returns what is already cached. Loading
 * stays off until updateNavContext has been called with a context that is not an emulator, because
 * enabled starts false.
 */
package com.didi.hawiinav.camera;

import android.graphics.Bitmap;

import com.didi.hawiinav.route.NaviRoute;

//路口大图下载,核心类;
public class EnlargeBitmapManager {

    private NavConfigHolder navContext;

    private BitmapCache cache;
    /**
     * False until updateNavContext runs, and stays false under the emulator. While false, the load
     * methods return nothing and release does nothing.
     */
    private boolean enabled;

    public EnlargeBitmapManager(NavConfigHolder param) {
        this.navContext = param;
    }

    public void updateNavContext(NavConfigHolder param) {
        this.navContext = param;
        // param must be non-null; it is dereferenced right away.
        this.enabled = !this.navContext.isEmulator();
    }

    /**
     * 文件缓存loadCache
     *
     * @param route    路线
     * @param requests 请求
     */
    public void loadEnlargeBitmaps(NaviRoute route, EnlargeRequest[] requests) {
        if (route == null) {
            return;
        }

        if (requests == null) {
            return;
        }

        // Exactly two requests, as loadBitmapPair sends, are fetched as raster images. Any other
        // count uses write mode, which posts the requests' link ids.
        if (requests.length==2) {
            getCache(route).preload(requests, false);
        }else {
            getCache(route).preload(requests, true);
        }
    }

    /**
     * 加载底图和箭头图.
     *
     * @param route   导航主路线
     * @param params  图片地址
     * @param bitmaps 返回的bitmap
     * @return 是否加载成功
     */
    public boolean loadBitmapPair(NaviRoute route, EnlargeMapPics params, Bitmap[] bitmaps) {
        if (params == null || !enabled) {
            return false;
        }

        EnlargeRequest enlargeRequest0 = new EnlargeRequest();
        enlargeRequest0.key = params.arrowPicUrl;
        EnlargeRequest enlargeRequest1 = new EnlargeRequest();
        enlargeRequest1.key = params.backPicUrl;
        EnlargeRequest[] requests = new EnlargeRequest[2];
        // Index 0 is the back picture and index 1 the arrow, the same order as in the bitmaps
        // array filled below.
        requests[0] = enlargeRequest1;
        requests[1] = enlargeRequest0;
        loadEnlargeBitmaps(route, requests);

        // The preload runs asynchronously, so these peeks see only images already in the cache,
        // and a later call picks up newly downloaded ones.
        bitmaps[1] = getCache(route).getCachedBitmap(enlargeRequest0);
        bitmaps[0] = getCache(route).getCachedBitmap(enlargeRequest1);
        boolean isValid =
                ((bitmaps[0] != null) && (bitmaps[1] != null));


        // A dynamic back picture counts as valid without an arrow: back present and arrow null
        // returns true. backPicUrl must be non-null here.
        if (enlargeRequest1.key.contains("DynamicEnLargePic")) {
            if (bitmaps[0] != null) {
                isValid = true;
            }
        }

        return isValid;
    }

    public Bitmap loadBitmap(NaviRoute reoute, String params) {
        if (params == null || !enabled) {
            return null;
        }

        EnlargeRequest enlargeRequest0 = new EnlargeRequest();
        enlargeRequest0.key = params;
        // Unlike loadBitmapPair, this reads through getBitmap and queues no download.
        return getCache(reoute).getBitmap(enlargeRequest0);
    }

    public void release() {
        if (enabled) {
            // Dropping the cache makes the next load build a fresh one with a new downloader.
            if (cache != null) {
                cache.release();
                cache = null;
            }
        }
    }

    private BitmapCache getCache(NaviRoute route) {
        if (cache == null) {
            cache = new EnlargeBitmapCache(navContext);
        }

        // The context is refreshed on every access, so a context swapped in by updateNavContext
        // reaches an existing cache. The route argument is not used.
        cache.setNavContext(navContext);
        return cache;
    }

}
