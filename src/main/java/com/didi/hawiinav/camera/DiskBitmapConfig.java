/*
 * Supplies BitmapStore with the cache directory, the size limit, the rule that maps a source URL
 * to a file name, and the decoder for stored bytes.
 */
package com.didi.hawiinav.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.didi.map.common.DiskCacheConfig;

class DiskBitmapConfig implements BitmapStore.Config {
    final DiskBitmapCache owner;
    final DiskCacheConfig cacheDir;
    final int maxSize;

    DiskBitmapConfig(DiskBitmapCache provider, DiskCacheConfig dir, int size) {
        this.owner = provider;
        this.cacheDir = dir;
        this.maxSize = size;
    }

    @Override
    public DiskCacheConfig getCacheDir() {
        return this.cacheDir;
    }

    @Override
    public int getMaxSize() {
        return this.maxSize;
    }

    @Override
    public String toFileName(String src) {
        // Keeps only the part after the last slash, so "a/b/c1f" becomes "c1f.dat". With no slash,
        // lastIndexOf gives -1 and the whole string is used.
        int p = src.lastIndexOf('/');
        String md5 = src.substring(p + 1);
        return md5 + ".dat";
    }

    @Override
    public Bitmap decodeBitmap(byte[] data) {
        try {
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (OutOfMemoryError ex) {
            return null;
        }
    }
}
