/*
 * Caches decoded bitmaps in memory and on storage, with a BitmapProvider supplying the decoder,
 * the key-to-path mapping, the memory capacity and a ResourceReader. loadBitmap checks memory,
 * then reads the key's file and decodes it. cacheBitmap decodes caller-supplied bytes, stores the
 * bitmap in memory and schedules a DiskWriteTask to save the bytes at the key's path. All public
 * methods lock on the instance, so a disk read inside loadBitmap holds other callers until it
 * ends.
 */
package com.didi.hawiinav.camera;

import android.graphics.Bitmap;

import com.didi.hawaii.utils.StringUtils;
import com.didi.map.common.ResourceReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapCache2 {


    public interface BitmapProvider {

        ResourceReader getReader();

        Bitmap decodeBitmap(byte[] data);

        String getLocalPath(String key);

        int getCacheSize();
    }

    private LruCache2<String, Bitmap> memoryCache;
    private BitmapProvider provider;
    ResourceReader reader;

    public BitmapCache2(BitmapProvider provider) {
        this.provider = provider;
        // Capacity and reader are taken from the provider once, here, and used for the cache's
        // whole life.
        memoryCache = new LruCache2<>(this.provider.getCacheSize());
        reader = this.provider.getReader();
    }

    public synchronized Bitmap getBitmap(String key) {
        if (key == null) {
            return null;
        }
        return memoryCache.get(key);
    }

    public synchronized Bitmap loadBitmap(String key) {
        // A memory hit returns without reading disk; a decoded disk result is put in memory so the
        // next call hits.
        Bitmap result = getBitmap(key);
        if (result != null) {
            return result;
        }

        byte[] data = readFromDisk(key);
        if (data != null) {
            result = provider.decodeBitmap(data);
        }
        if (result != null) {
            memoryCache.put(key, result);
        }
        return result;
    }

    /**
     * With updateDisk false, a memory hit returns early and null data returns null. With
     * updateDisk true the bytes are always decoded, replacing the cached bitmap and rewriting the
     * file.
     */
    public synchronized Bitmap cacheBitmap(String key, byte[] data, boolean updateDisk) {

        if (!updateDisk) {
            Bitmap cached = getBitmap(key);
            if (cached != null) {
                return cached;
            }

            if (data == null) {
                return null;
            }
        }

        // decode bitmap
        Bitmap result = provider.decodeBitmap(data);
        if (result == null) {
            return null;
        }
        memoryCache.put(key, result);

        // write to disk
        if(!key.contains("DynamicEnLargePic")) {
            String path = provider.getLocalPath(key);
            DiskWriteTask task = new DiskWriteTask(this, path, data);
            task.execute();
        }

        return result;

    }

    public synchronized void clearCache() {
        memoryCache.clear();
    }

    /**
     * Returns null for an empty path, a stream that cannot be opened, or a read failure. Data is
     * copied in 1024-byte chunks, and the stream is closed on every path.
     */
    private byte[] readFromDisk(String key) {
        String path = provider.getLocalPath(key);
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = reader.open(path);
        if (is == null) {
            return null;
        }
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] temp = new byte[1024];
            int len = 0;
            while ((len = is.read(temp)) != -1) {
                os.write(temp, 0, len);
            }
            return os.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
