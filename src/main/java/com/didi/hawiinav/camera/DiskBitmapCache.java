/*
 * Thin facade over a BitmapStore configured by DiskBitmapConfig. Keys are source URLs, put takes
 * raw encoded bytes, and get and peek return decoded Bitmaps.
 */
package com.didi.hawiinav.camera;

import android.graphics.Bitmap;

import com.didi.map.common.DiskCacheConfig;

// load ffile cache data

/**
 * 磁盘缓存Bitmap.
 * <p>
 * <p>Bitmap需要以流的方式缓存</p>
 */
public class DiskBitmapCache {
    private BitmapStore cache;

    public DiskBitmapCache(DiskCacheConfig cacheDir, int maxSize) {
        // The config keeps a back reference to this cache, and maxSize is passed separately from
        // the byte limit held in the directory config.
        this.cache = new BitmapStore(new DiskBitmapConfig(this, cacheDir, maxSize));
    }

    public Bitmap getBitmap(String filename) {
        return cache.get(filename);
    }

    public Bitmap peekBitmap(String filename) {
        return this.cache.peek(filename);
    }

    /**
     * updateMem is forwarded unchanged to the store.
     */
    public Bitmap putBitmap(String filename, byte[] buffer, boolean updateMem) {
        return cache.put(filename, buffer, updateMem);
    }

    public void clear() {
        cache.clear();
    }
}
