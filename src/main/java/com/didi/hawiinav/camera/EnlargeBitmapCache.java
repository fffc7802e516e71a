/*
 * Serves junction enlargement bitmaps for navigation. The object is both data source and writer
 * for its own MapDownloadManager: it fetches through the nav context's data fetcher and stores
 * results in a disk bitmap cache. preload starts a PreloadTask that queues downloads. When a
 * download completes, save stores raster WebP bytes as they are, or first converts vector data
 * into an image through the navigation parameters. getBitmap and getCachedBitmap read back by
 * request key, and release cancels the task, stops the downloader and clears the cache.
 */
package com.didi.hawiinav.camera;

import android.graphics.Bitmap;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.task.MapTask;
import com.didi.hawaii.utils.StringUtils;
import com.didi.map.common.DiskCacheConfig;
import com.didi.map.core.download.MapDataSource;
import com.didi.map.core.download.MapDataWriter;
import com.didi.map.core.download.MapDownloadManager;

//路口大图文件缓存:   写 下载后的文件数据
public class EnlargeBitmapCache implements BitmapCache, MapDataSource, MapDataWriter {
    /**
     * Set by preload, and cleared by PreloadTask when it finishes or by release.
     */
    MapTask<Void, Void, Void> preloadTask;
    /**
     * Read by PreloadTask on its worker thread. release nulls it, and the task checks for null
     * before use.
     */
    MapDownloadManager downloader;
    private NavConfigHolder navContext;
    private DiskBitmapCache bitmapCache;

    public EnlargeBitmapCache(NavConfigHolder ctxt) {
        this.navContext = ctxt;
        this.downloader = new MapDownloadManager();
        this.downloader.setDataSource(this);
        // Both roles point back at this object, so downloads fetch through load or loadWith and
        // end in save or delete.
        this.downloader.setDataWriter(this);

        //设置共享存储目录和缓存大小
        this.bitmapCache = new DiskBitmapCache(new DiskCacheConfig(ctxt.getKey() + "/enlargewebp", 50 * 1024 * 1024), 6);
    }

    @Override
    public void setNavContext(NavConfigHolder param) {
        this.navContext = param;
    }

    @Override
    public byte[] load(String url) {
        try {
            // Any exception, including one from a null nav context, is turned into a null result
            // for the downloader.
            return this.navContext.getDataFetcher().fetchData(url);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public byte[] loadWith(String url, byte[] posting) {
        try {
            // Same as load but posts the given body; any exception yields null.
            return this.navContext.getDataFetcher().postData(url, posting);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存下载的数据; 矢量数据先生成图片再缓存
     *
     * @param url  地址
     * @param data 下载的数据
     */
    @Override
    public void save(String url, byte[] data) {
        if (data != null) {
            // Raster downloads are recognised by the "?type=hwebp" suffix that PreloadTask
            // appends. Stripping it makes the cache key match request.key, so "key?type=hwebp" is
            // stored as "key".
            if (url.contains("?type=hwebp")) {
                url = url.substring(0, url.indexOf("?type=hwebp"));
                // Raw WebP bytes are stored with updateMem false.
                bitmapCache.putBitmap(url, data, false);
            } else {

                HWLog.log("nav", "VecEnlarge: " + " " + url + "download successful");

                // Vector data needs the navigation parameters to be converted. Without a context
                // or parameters, the downloaded data is dropped.
                if (this.navContext == null) {
                    return;
                }
                if (this.navContext.getNaviParam() == null) {
                    return;
                }

                // A null output means conversion failed, and nothing is cached for this URL.
                byte[] output = this.navContext.getNaviParam().transformData(data);
                if (output != null) {
                    // Converted images are stored with updateMem true, unlike the raster path
                    // above.
                    bitmapCache.putBitmap(url, output, true);
                }

                HWLog.log("nav", "VecEnlarge onGenVecEnlargeMapBitmap" + (output == null ? "gen png error" : "gen png success"));
            }
        }
    }

    @Override
    public void delete(String url) {
        // Only logs; a failed download removes nothing from the cache.
        HWLog.log("nav", "VecEnlarge：" + url + "download failed");
    }

    /**
     * Does nothing, so entries stay until release clears the disk cache.
     */
    @Override
    public void remove(String url) {
    }

    @Override
    public synchronized void preload(EnlargeRequest[] requests, boolean writeMode) {
        // A new task is created for each call, and its reference is kept so that release can
        // cancel it.
        preloadTask = new PreloadTask(this, requests, writeMode);

        if (preloadTask != null) {
            preloadTask.execute();
        } else {
            HWLog.log("preloadCache", "preloadCachemTask ==null");
        }
    }

    @Override
    public synchronized Bitmap getBitmap(EnlargeRequest request) {
        // Empty keys return null without touching the disk cache.
        if (StringUtils.isEmpty(request.key)) {
            return null;
        }

        // Uses the store's get, while getCachedBitmap uses peek; otherwise the two methods are the
        // same.
        return bitmapCache.getBitmap(request.key);
    }

    @Override
    public synchronized Bitmap getCachedBitmap(EnlargeRequest request) {
        if (StringUtils.isEmpty(request.key)) {
            return null;
        }

        return bitmapCache.peekBitmap(request.key);
    }

    @Override
    public synchronized void release() {
        if (preloadTask != null) {
            // Cancels with interruption. The downloader is then stopped and dropped, so a task
            // still running afterwards finds no downloader and does nothing.
            preloadTask.cancel(true);
            preloadTask = null;
        }

        if (downloader != null) {
            downloader.stop();
            downloader = null;
        }

        bitmapCache.clear();
    }
}
