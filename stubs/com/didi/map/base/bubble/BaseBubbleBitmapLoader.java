/*
 * Stand-in for the map SDK's bubble bitmap loader (com.didi.map.base.bubble, not in the first
 * commit): builds a bubble's bitmap; loaded parts are kept in a small cache by name.
 */
package com.didi.map.base.bubble;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public abstract class BaseBubbleBitmapLoader {
    protected final Context context;
    private final LruCache<String, Bitmap> cache = new LruCache<>(32);

    public BaseBubbleBitmapLoader(Context context) {
        this.context = context;
    }

    public abstract Bitmap loadBitmap(Bubble bubble, int id);

    protected Bitmap getCacheBitmap(String key) {
        return key == null ? null : cache.get(key);
    }

    protected void putCacheBitmap(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }
}
