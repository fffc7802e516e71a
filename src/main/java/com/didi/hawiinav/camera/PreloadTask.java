/*
 * Background task created by EnlargeBitmapCache.preload that walks its requests and hands each one
 * with a non-empty key to the cache's downloader. In write mode, each request's link ids are
 * packed into a protobuf request and passed to the downloader's save under the key. Otherwise a
 * raster download of the key plus "?type=hwebp" is queued when no bitmap is cached yet. When the
 * task finishes, it clears the owner's preloadTask reference.
 */
package com.didi.hawiinav.camera;

import com.didi.hawaii.task.MapTask;
import com.didi.hawaii.utils.NavEventLog;
import com.didi.hawaii.utils.StringUtils;
import com.didi.hawiinav.outer.navigation.NavStatus;
import com.didi.map.core.download.MapDownloadManager;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.util.ExceptionReporter;

class PreloadTask extends MapTask {
    final EnlargeBitmapCache owner;
    final EnlargeRequest[] enlargeRequests;
    final boolean writeMode;

    PreloadTask(EnlargeBitmapCache provider, EnlargeRequest[] requests, boolean mode) {
        this.owner = provider;
        this.enlargeRequests = requests;
        this.writeMode = mode;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Bridges the raw MapTask callback to the typed helper.
        return downloadTiles((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        finishPreload((Void) result);
    }

    protected Void downloadTiles(Void... params) {
        // Read once. release nulls the owner's field, and a null downloader turns the whole task
        // into a no-op.
        MapDownloadManager down = owner.downloader;
        if (down != null) {
            for (EnlargeRequest enlargeRequest : this.enlargeRequests) {
                // Null requests and empty keys are skipped one by one.
                if (enlargeRequest != null && !StringUtils.isEmpty(enlargeRequest.key)) {
                    if (this.writeMode) {
                        // 矢量大图: 以protobuf请求体下载
                        try {
                            VectorEnlargePicProto.VectorEnlargePicReq.Builder vecEnlargeReq = VectorEnlargePicProto.VectorEnlargePicReq.newBuilder();
                            // ids1, ids2 and ids3 become the in, out and pass links respectively.
                            vecEnlargeReq.addAllInLinks(enlargeRequest.ids1);
                            vecEnlargeReq.addAllOutLinks(enlargeRequest.ids2);
                            vecEnlargeReq.addAllPassLinks(enlargeRequest.ids3);
                            vecEnlargeReq.setVersion(4);
                            // A null map version is sent as an empty string.
                            vecEnlargeReq.setMapVersion(NavStatus.mapVersion == null ? "" : NavStatus.mapVersion);
                            vecEnlargeReq.setPhone(NavigationConfig.getPhone());

                            VectorEnlargePicProto.VectorEnlargePicReq vecReq = vecEnlargeReq.build();
                            byte[] postdata = vecReq.toByteArray();
                            down.save(enlargeRequest.key, postdata);
                            NavEventLog.log("导航引擎回调.路口放大图下载");

                        } catch (Exception e) {
                            // A failure on one request is reported, and the loop continues with
                            // the next.
                            ExceptionReporter.report(e);
                        }
                    } else {
                        // Peeks the cache first, so images already cached are not downloaded
                        // again.
                        if (owner.getCachedBitmap(enlargeRequest) == null) {
                            // The suffix lets EnlargeBitmapCache.save recognise raster data and
                            // strip it back to the key.
                            down.requestDownload(enlargeRequest.key + "?type=hwebp");
                            NavEventLog.log("导航引擎回调.路口放大图下载");
                        }
                    }
                }
            }
        }
        return null;
    }

    protected void finishPreload(Void result) {
        super.onPostExecute(result);
        // Clearing the field tells release there is no task left to cancel.
        owner.preloadTask = null;
    }
}
