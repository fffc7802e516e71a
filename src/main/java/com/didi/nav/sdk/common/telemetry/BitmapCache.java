package com.didi.nav.sdk.common.telemetry;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;

/**
 * This is not a general purpose cache, it always loads bitmaps from assets
 */

public final class BitmapCache extends LruCache<String, Bitmap> {

    private final AssetManager assets;

    /**
     * Built from the application's assets; every miss is decoded from an asset path.
     */
    public BitmapCache(Context context) {
        //
        // The cache size is expressed as a number of kbytes,
        // about 1/64 of the maximum heap.
        //
        super((int) (Runtime.getRuntime().maxMemory() / 1034L / 64L));

        assets = context.getAssets();
    }

    /**
     * Loads a bitmap from assets.
     *
     * @param path the file to load
     * @return a bitmap that can be cached
     */
    protected Bitmap loadBitmap(String path) {
        return decodeAsset(path);
    }

    /**
     * Defines the size of bitmaps in this cache, expressed as kilobytes.
     *
     * @param path the corresponding file containing the bitmap
     * @param bitmap the bitmap we are caching
     * @return the size expressed as kilobytes.
     */
    protected int bitmapSize(String path, Bitmap bitmap) {
        // Must use the same units as the constructor's budget; a 300x200 ARGB_8888 bitmap is
        // 1200*200/1024 = 234.
        return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
    }

    @Override
    protected Bitmap create(String key) {
        return loadBitmap(key);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmapSize(key, bitmap);
    }

    /**
     * Returns null when the asset cannot be opened or decoded; the stream is closed on every path.
     */
    private Bitmap decodeAsset(String path) {
        InputStream stream = null;
        try {
            stream = assets.open(path);
            return BitmapFactory.decodeStream(stream);
        } catch (IOException exception) {
            exception.printStackTrace();
        } finally {
            if (stream != null ) {
                try {
                    stream.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        }
        return null;
    }
}
