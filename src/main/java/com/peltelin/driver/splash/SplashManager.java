/*
 * Keeps a splash-screen configuration and its images cached on the device and hands the currently
 * active one to a listener. The singleton registers for online-state changes. When the state turns
 * true and the refresh interval has passed, it sends a fetch, and SplashRequestCallback passes the
 * response to saveSplashAsync, whose SplashSaveTask saves the JSON, prunes stale image files and
 * pre-downloads missing ones. setListener starts SplashLoadTask in the background, which picks the
 * active entity, decodes its cached file and posts SplashShowTask or SplashEmptyTask to the
 * main-thread handler. Those tasks read the shared listener field, which clearListener sets to
 * null.
 */
package com.peltelin.driver.splash;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.OnlineStateDispatcher;
import com.didi.sdk.business.api.OnlineStateServiceProvider;
import com.didi.sdk.business.api.AppEnvironment;
import com.didi.sdk.business.api.ContextProvider;
import com.didi.sdk.business.api.Tracker;
import com.didi.sdk.foundation.storage.KVStorage;
import com.didi.sdk.foundation.storage.KVStorageFactory;
import com.didi.sdk.tools.utils.ScreenAdapter;
import com.didi.sdk.tools.utils.Schedulers;
import com.didi.sdk.tools.utils.TextUtil;
import com.didichuxing.foundation.util.FileUtil;
import com.didichuxing.foundation.util.IOUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.peltelin.driver.splash.api.SplashFetcher;
import com.peltelin.driver.splash.model.SplashResponse;
import com.peltelin.driver.splash.model.SplashResponse.Entity;
import com.peltelin.driver.splash.model.SplashResponse.Entity.TimeSegment;
import com.peltelin.driver.util.EventTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

public final class SplashManager implements OnlineStateServiceProvider.ServiceMarker, OnlineStateServiceProvider.StatusListener {

    private static final String TAG                    = "SplashManager";
    private static final String SETTINGS_NAME           = "SplashSetting";
    private static final String KEY_SPLASH_DATA         = "splash_data";
    private static final String KEY_REFRESH_INTERVAL    = "splash_refresh_interval";
    private static final String PIC_DIR_NAME            = "Pic";
    private static final String SPLASH_DIR              = "/splash/pic/";
    private static final String TMP_SUFFIX              = ".tmp";

    /**
     * This is 10,800,000 ms, which shouldRefresh compares with the milliseconds elapsed since
     * lastRefreshTime.
     */
    private static final int REFRESH_INTERVAL_MS = 3 * 60 * 60 * 1000; // 3小时
    private static final int COMPRESS_QUALITY    = 100;

    /**
     * Epoch millis of the last saved fetch, loaded from storage in the constructor and written by
     * updateRefreshTime; 0 means never, which forces a refresh.
     */
    private long         lastRefreshTime;
    /**
     * Image cache directory set by initCacheDir; image files in it are named by each entity's
     * imageType.
     */
    private File         picDir;

    // 主线程 Handler，用于将异步加载结果回调到主线程
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Package-private so the posted tasks can re-read it when they run; null means notifications
     * are dropped.
     */
    SplashListener listener;

    /**
     * 状态变为 true 时尝试刷新闪屏缓存
     * @param statusParam
     * @param extras
     */
    @Override
    public void onStateChanged(boolean statusParam, @Nullable Bundle extras) {
        // Only a change to true triggers refreshSplash, and shouldRefresh still throttles that
        // call.
        if (statusParam) {
            refreshSplash();
        }
    }

    @Override
    public void onStateFailed(boolean isForegroundReq, @Nullable Bundle bundle) {

    }

    /**
     * Holder idiom: the instance, and with it the storage read, directory setup and dispatcher
     * registration, is created on the first getInstance call.
     */
    private static class SingletonHolder {
        static final SplashManager INSTANCE = new SplashManager();
    }

    public static SplashManager getInstance() {
        return SingletonHolder.INSTANCE;
    }
    /**
     * 设置了状态变化监听
     */
    private SplashManager() {
        // Stored under KEY_REFRESH_INTERVAL but holds a timestamp, so the three-hour throttle
        // carries over across process restarts.
        lastRefreshTime = getStorage().getLong(KEY_REFRESH_INTERVAL, 0L);
        initCacheDir();
        // Registering here means the singleton receives onStateChanged for as long as the process
        // lives.
        OnlineStateDispatcher.getInstance().register(this);

    }


    private void initCacheDir() {
        Context context = ContextProvider.getInstance().getContext();

        // Prefers the app-specific external directory; getExternalFilesDir returns null when
        // external storage is unavailable, so the internal files directory plus SPLASH_DIR is used
        // instead.
        picDir = context.getExternalFilesDir(PIC_DIR_NAME);
        if (picDir == null) {
            picDir = new File(context.getFilesDir(), SPLASH_DIR);
        }

        if (!picDir.exists()) {
            // A failed mkdirs is only logged, not retried.
            boolean rt = picDir.mkdirs();
            log(TAG, "setup splashImgCacheDir " + (rt ? "succeed." : "failed."));
        }
    }


    // -------------------- 监听 & 本地存储读写 --------------------

    public void setListener(@NonNull SplashListener listener) {
        this.listener = listener;
        // Each call starts a new background load, whose result reaches the listener just set on
        // the main thread.
        Schedulers.execute(new SplashLoadTask(this));
    }

    // -------------------- 有效数据选择 --------------------

    /**
     * 从本地存储读取并筛选当前时间有效的 Entity
     * 此方法是同步的，应在后台线程中调用（由 Runnable 保证）
     *
     * @return 有效的 Entity，如果没有则返回 null
     */
    final Entity getValidEntity() {
        SplashResponse splashResponse = loadSplashData();
        // Null when nothing is stored, the JSON fails to parse, or no entity is active now.
        return splashResponse != null ? selectValidEntity(splashResponse) : null;
    }

    private SplashResponse loadSplashData() {
        // The empty default stands for no saved data and returns null without calling Gson.
        String splashDataJson = getStorage().getString(KEY_SPLASH_DATA, "");
        if (!TextUtil.isEmpty(splashDataJson)) {
            try {
                return new Gson().fromJson(splashDataJson, SplashResponse.class);
            } catch (JsonParseException e) {
                logThrowable(TAG, "Failed to loadSplashData.", e);
            }
        }
        return null;
    }

    /**
     * 从 SplashResponse 中筛选当前时间有效的 Entity
     * <p>
     * 当前时间点是否落在时间段中，直接使用秒级时间戳来判断
     *
     * @param splashResponse 服务端返回的闪屏数据
     * @return 当前有效的 Entity，如果没有则返回 null
     */
    private Entity selectValidEntity(SplashResponse splashResponse) {
        // Converted to seconds because the time segments are checked against second-level
        // timestamps.
        long now = System.currentTimeMillis() / 1000;
        Entity matchedEntity = null;
        ArrayList<Entity> entities = splashResponse.entities;
        if (entities == null) {
            return null;
        }
        boolean removedEntity = false;
        ListIterator<Entity> entityListIterator = entities.listIterator();

        // Entities are scanned in list order and the first with any active segment wins; entities
        // after the match are neither checked nor pruned. Example: for [A with null segments, B
        // active, C with null segments], the method returns B, removes only A and saves again.
        while (matchedEntity == null && entityListIterator.hasNext()) {
            Entity entity = entityListIterator.next();
            List<TimeSegment> timeSegments = entity.timeSegments;
            if (timeSegments == null) {
                // An entity without segments can never match, so it is dropped from the stored
                // list.
                entityListIterator.remove(); // remove invalid data
                removedEntity = true;
            } else {
                for (int i = 0; i < timeSegments.size(); i++) {
                    TimeSegment segment = timeSegments.get(i);
                    if (segment.isActiveAt(now)) {
                        matchedEntity = entity;
                        break;
                    }
                }
            }
        }
        // If hasEntities() is false after pruning, saveSplashData removes the stored key instead
        // of writing JSON.
        if (removedEntity) { // 移除了无效数据后重新保存
            saveSplashData(splashResponse);
        }
        return matchedEntity;
    }

    // -------------------- 回调通知 --------------------

    /**
     * 通知 Listener 显示闪屏（调度到主线程）
     *
     * @param entity 当前有效的 Entity
     * @param image  加载完成的 Bitmap
     */
    void notifySplashReady(Entity entity, Bitmap image) {
        // Checked on the caller's thread to avoid posting; SplashShowTask checks again on the main
        // thread because clearListener may run in between.
        if (listener == null) {
            return;
        }
        handler.post(new SplashShowTask(this, entity, image));
    }

    /**
     * 通知 Listener 没有可用的闪屏（调度到主线程）
     */
    final void notifyNoSplash() {
        if (listener == null) {
            return;
        }
        handler.post(new SplashEmptyTask(this));
    }

    // -------------------- 图片加载 --------------------

    /**
     * 从缓存读取闪屏图片
     *
     * @param imageType 服务器回传的闪屏图片文件名字段
     * @return Bitmap，读取失败返回 null
     */
    Bitmap loadBitmap(@NonNull String imageType) {
        try {
            // The cached file is decoded at screen size; any exception gives null, which
            // SplashLoadTask treats the same as a missing image.
            return com.didi.sdk.tools.imageloader.ImageLoader.loadBitmap(ContextProvider.getInstance().getContext(), getImageFile(imageType), ScreenAdapter.getScreenWidth(), ScreenAdapter.getScreenHeight());
        } catch (Exception e) {
            logThrowable(TAG, "Failed to loadFileAsBitmap.", e);
            return null;
        }
    }

    private File getImageFile(String imageType) {
        if (picDir == null || imageType == null) {
            return null;
        }
        File file = new File(picDir.getAbsolutePath(), imageType);
        try {
            String basePath = picDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // Canonical paths resolve '..', so a name such as '../x' lands outside picDir and gets
            // null. The added separator also rejects a sibling such as 'picX' that only shares the
            // prefix, and an empty name that resolves to picDir itself.
            if (!filePath.startsWith(basePath + File.separator)) {
                log(TAG, "image file outside cache dir: " + imageType);
                return null;
            }
        } catch (IOException e) {
            logThrowable(TAG, "Failed to resolve image file " + imageType, e);
            return null;
        }
        return file;
    }

    // -------------------- 网络请求 --------------------

    public void refreshSplash() {
        if (shouldRefresh()) {
            requestSplash();
            log(TAG, "start refresh splash cache.");
        } else {
            log(TAG, "skip refresh splash cache.");
        }
    }

    private boolean shouldRefresh() {
        // Example: the last refresh was at 1,000,000 ms and now is 11,800,000 ms, so 10,800,000 ms
        // have elapsed, which equals the interval and a refresh runs; one millisecond earlier it
        // is skipped.
        return lastRefreshTime == 0 || System.currentTimeMillis() - lastRefreshTime >= REFRESH_INTERVAL_MS;
    }

    private void requestSplash() {
        // A new fetcher is created for each request, and the callback routes the response back to
        // this manager.
        SplashFetcher fatcher = new SplashFetcher();
        fatcher.fetch(new SplashRequestCallback(this));
    }

    void saveSplashAsync(SplashResponse splashResponse) {
        // Runs the save, prune and download steps on the Schedulers executor rather than inside
        // the network callback.
        Schedulers.execute(new SplashSaveTask(this, splashResponse));
    }

    final void updateRefreshTime() {
        // Kept in memory for shouldRefresh and in storage for the next process.
        lastRefreshTime = System.currentTimeMillis();
        getStorage().putLong(KEY_REFRESH_INTERVAL, lastRefreshTime);
    }

    final void saveSplashData(SplashResponse splashResponse) {
        log(TAG, "saveSplashData");

        // With no entities the key is removed, so loadSplashData later returns null and no splash
        // is shown.
        if (splashResponse.hasEntities()) {
            getStorage().putString(KEY_SPLASH_DATA, new Gson().toJson(splashResponse));
        } else {
            getStorage().remove(KEY_SPLASH_DATA);
        }
    }


    private KVStorage getStorage() {
        // A new factory and storage handle are created on every call; every read and write uses
        // the SETTINGS_NAME store.
        KVStorageFactory factory = new KVStorageFactory();
        return factory.create(SETTINGS_NAME);
    }

    // -------------------- 图片缓存管理 --------------------

    /**
     * 清理无效图片缓存
     *
     * @param splashResponse 新的服务端返回数据
     * @return 需要预下载的 Entity 列表
     */
    final List<Entity> clearStaleImages(SplashResponse splashResponse) {
        log(TAG, "clearSplashImgCache");

        ArrayList<Entity> entities =  splashResponse.entities;

        // With no entities the whole image directory is wiped and recreated, and null tells
        // preDownloadImages there is nothing to fetch.
        if (!splashResponse.hasEntities()) {
            FileUtil.delete(picDir);
            picDir.mkdirs();
            return null;
        }

        String[] cacheList = picDir.list();
        // An empty or unreadable cache means every entity needs its image downloaded.
        if (cacheList == null || cacheList.length == 0) {
            return entities;
        }


        // Arrays.asList is backed by the array and allows set but not remove, so kept names are
        // marked by setting them to null in place.
        List<String> cacheNameList = Arrays.asList(cacheList);
        ArrayList<Entity> downloadList = null;
        // Example: with cache [a.png, b.png] and entities b.png and c.png, the list becomes
        // [a.png, null], so a.png is deleted and the c.png entity is returned for download.
        for (Entity entity : entities) {
            int index = cacheNameList.indexOf(entity.getImageType());
            if (index != -1) { // 缓存文件不需要被清除
                cacheNameList.set(index, null);
            } else {
                if (downloadList == null) {
                    downloadList = new ArrayList<>();
                }
                downloadList.add(entity);
            }
        }

        // Stale files are deleted by a separate background task, while the caller goes on to the
        // downloads.
        Schedulers.execute(new SplashClearTask(this, cacheNameList));
        // Null when every entity already has a cached file.
        return downloadList;
    }

    ///结合上面的clearStaleImages 一起看
    void deleteImages(List<String> staleCacheList) {
        log(TAG, "start clear splash image cache.");
        for (int i = 0; i < staleCacheList.size(); i++) {
            String filename = staleCacheList.get(i);
            // Null entries are files still named by an entity and are kept.
            if (filename != null) {
                // Names pass through getImageFile, so a name that resolves outside picDir gives
                // null and nothing is deleted.
                deleteFile(getImageFile(filename));
            }
        }
    }


    ///结合上面的clearStaleImages 一起看
    void preDownloadImages(List<Entity> downloadList) {
        // clearStaleImages returns null when nothing needs downloading.
        if (downloadList == null || downloadList.isEmpty()) {
            return;
        }

        Context context = ContextProvider.getInstance().getContext();
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        StringBuilder filePath = new StringBuilder();
        for (int i = 0; i < downloadList.size(); i++) {
            Entity entity = downloadList.get(i);
            try {
                log(TAG, "preDownloadSplashImage: " + entity.imageUrl);
                // imageUrl is fetched and decoded at full display size; a null result is reported
                // with event code 1, as in SplashLoadTask.
                Bitmap image = com.didi.sdk.tools.imageloader.ImageLoader.loadBitmap(context, entity.imageUrl, dm.widthPixels, dm.heightPixels);
                if (image == null) {
                    EventTracker.track("d_swan_startpage", 1, entity.logData);
                }

                // The image is written to the target path plus TMP_SUFFIX first and renamed only
                // when saveBitmap returns true, so a write it reports as failed leaves the name
                // loadBitmap reads untouched.
                File targetFile = getImageFile(entity.getImageType());
                filePath.append(targetFile.getAbsolutePath()); // 使用绝对路径保持准确
                filePath.append(TMP_SUFFIX);

                File tmpFile = new File(filePath.toString());
                // Reset so the builder can be reused for the next entity's path.
                filePath.setLength(0); // clear

                if (saveBitmap(image, tmpFile.getAbsolutePath(), Bitmap.CompressFormat.PNG)) {
                    tmpFile.renameTo(targetFile);
                }// 在失败的情况下会有 .tmp 的脏文件，但这个文件不影响正常逻辑
            } catch (Exception e) {
                // Failures are caught per entity, so the loop goes on with the remaining
                // downloads.
                logThrowable(TAG, "Failed to preDownloadSplashImage " + entity.imageUrl, e);
            }
        }
    }

    //-------------------- 文件操作 --------------------



    private void deleteFile(File file) {
        // Only an existing file is marked, through deleteOnExit.
        if (file != null && file.exists()) {
            file.deleteOnExit();
        }
    }



    private static boolean saveBitmap(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        // A null or recycled bitmap, or an empty path, returns false, so the caller never renames
        // the temp file.
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(filePath);
            bitmap.compress(format, COMPRESS_QUALITY, outputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The stream is closed on every path, including after an IOException.
            IOUtil.closeQuietly(outputStream);
        }
        return true;
    }

    //-------------------- 生命周期清理 --------------------

    public void clearListener() {
        // Posted show and empty tasks read this field when they run, so tasks already queued do
        // nothing after this.
        listener = null;
    }

    //-------------------- 日志 --------------------

    void log(String tag, String msg) {
        logThrowable(tag, msg, null);
    }

    private void logThrowable(String tag, String msg, Throwable t) {
        // Messages and throwables are logged only in non-release builds and dropped otherwise.
        if (!AppEnvironment.getInstance().isRelease()) {
            Tracker.getInstance().info(tag, msg, t);
        }
    }

    //-------------------- 回调接口 --------------------

    /**
     * 闪屏回调接口
     *
     * <p>所有方法均在主线程调用，调用方无需再手动切换线程。
     * 调用 {@link #setListener(SplashListener)} 开始接收数据，
     * 调用 {@link #clearListener()} 停止接收。
     */
    public interface SplashListener {
        /**
         * 闪屏数据加载完成，可展示闪屏图片
         *
         * @param entity 当前生效的闪屏 Model（{@link SplashResponse.Entity}）
         * @param image  闪屏图片 Bitmap
         */
        void onSplashLoaded(@NonNull SplashResponse.Entity entity, @NonNull Bitmap image);

        /**
         * 兜底方法，当闪屏数据不可用
         * 取决于本地缓存的数据和图片是否有效
         */
        void onSplashUnavailable();
    }
}
