/*
 * Coordinates track storage. startTracking registers a location listener with LocationService, and
 * recordLocation converts a sample into a row that it inserts on the caller's thread. Fetching,
 * deleting and migration are wrapped as Callables on one single-thread executor, so those tasks
 * run one at a time in submission order. TrackFetcher reads and deletes through the DAO, and
 * TrackMigrator copies rows from an older content provider in batches of FETCH_LIMIT, deleting
 * each batch there after inserting it. Each Future-returning method returns at once; callers block
 * on get() for the result.
 */
package com.peltelin.driver.ntrack;

import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.didi.sdk.business.api.UserInfoManager;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.app.LocationService;
import com.peltelin.driver.sdk.db.DriverDatabase;
import com.peltelin.driver.sdk.location.LocationListener;
import com.peltelin.driver.sdk.location.MvpLocation;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.PushStatusManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 位置采样处理管理类，负责将定位采样放入数据库中
 */
public final class TrackManager {

    private static final String TAG = "TrackManager";
    /**
     * One worker thread, so fetch, delete, migrate and clear tasks never overlap and run in the
     * order they were submitted.
     */
    final static ExecutorService executor =
                                       Executors.newSingleThreadExecutor(new TrackThreadFactory());

    private TrackManager() {
    }

    /**
     * 开始记录定位点
     */
    public static void startTracking() {
        //订阅定位，定位点存入数据库
        TrackInserter.register();

    }

    /**
     * 停止记录定位点
     */
    public static void stopTracking() {
        // Stops acquisition and detaches the same listener instance that startTracking attached.
        TrackInserter.unregister();
    }

    /**
     * 获取{@link Converters} 类型的列表
     */
    public static Future<List<Converters>> fetchAllTracks() {
        // Returns at once; the Future yields at most FETCH_LIMIT rows for the current phone.
        return executor.submit(new TrackFetchCallable());
    }

    /**
     * 删除 id 不大于 lastId 的定位点
     */
    public static Future<Integer> deleteTracksBefore(long lastId) {
        // Runs only after every task submitted before it, such as a pending fetch, because the
        // executor has a single thread.
        return executor.submit(new TrackDeleteCallable(lastId));
    }

    /**
     * 从老的 content provider 迁移数据到新的 room db 中
     */
    public static Future<Boolean> migrateTracks() {
        // The Future yields true once the old provider returns no more rows, and false if a batch
        // check fails midway.
        return executor.submit(new TrackMigrateCallable());
    }

    /**
     * 清空track库
     */
    public static Future<Integer> clearAllTracks() {
        return executor.submit(new FetchValueTask());
    }

    /**
     * 定位点插入
     */
    static class TrackInserter {

        /**
         * One shared instance, so unregister removes exactly what register added.
         */
        private static final LocationListener locationListener = new LocationForwarder();

        static void recordLocation(MvpLocation location) {

            // location -> track
            final Converters entity = CursorMapper.createLocationEntity(location);
            // Samples that cannot be converted are dropped without logging.
            if (entity == null) {
                return;
            }

            // insert track
            long insertRowNum = TrackManager.TrackInserter.insertTrack(entity);
            // This long literal equals -1, the same value as TrackDao.INVALID_ID, so only that
            // result is logged as a failure.
            if (0xFFFFFFFFFFFFFFFFL  == insertRowNum) {
                AppLogger.getInstance().warn(
                    String.format("TrackManager insert track point fail phone = %s , track_id = %s", UserInfoManager.getInstance().getPhone(), entity.orderInfo != null ? entity.orderInfo.trackId : null));
            }
        }

        /**
         * 请确保在 后台线程 调用
         * @return  返回 -1 表示 track 插入失败，其他表示成功
         */
        static long insertTrack(Converters track) {
            // Returns the sentinel without opening the database.
            if (track == null) {
                AppLogger.getInstance()
                    .debug("TrackManager insert Track is null");
                return TrackDao.INVALID_ID;
            }
            // Runs synchronously on the caller's thread, not through the executor.
            return DriverDatabase.getInstance().getTrackDao().insert(track);
        }

        /**
         * 请确保在 后台线程 调用
         * @return  各条 track 插入后的 rowId，tracks 为 null 时返回空数组
         */

        static long[] insertTracks(List<Converters> tracks) {
            // A null list yields an empty array instead of reaching the DAO.
            if (tracks == null) {
                return new long[] {};
            }
            return DriverDatabase.getInstance().getTrackDao().insertAll(tracks);
        }

        /**
         * 关联定位监听
         */
        private static void register() {
            // Acquisition starts before the listener is attached; unregister stops it before
            // removing the listener.
            PushStatusManager.getInstance().startAcquiring();
            LocationService.getInstance().addListener(locationListener);
        }

        /**
         * 解除定位监听
         */
        private static void unregister() {
            PushStatusManager.getInstance().stopAcquiring();
            LocationService.getInstance().removeListener(locationListener);
        }
    }

    /**
     * 定位点查询
     */
    static class TrackFetcher {

        /**
         * Read once when TrackFetcher is first loaded; later changes of the config are not seen.
         */
        private static final int FETCH_LIMIT = CursorMapper.getUploadMax();

        private TrackFetcher() {
        }

        /**
         * 抓取当前手机号的一个 track
         */
        static Converters fetchLatestTrack() {
            final TrackDao trackDao = DriverDatabase.getInstance().getTrackDao();
            // Returns null when the current phone has no rows.
            return trackDao.queryLatestByPhone(UserInfoManager.getInstance().getPhone());
        }

        /**
         * 删除 id 不大于 lastId 的跟踪信息
         */
        static int deleteBefore(long lastId) {
            final TrackDao trackDao = DriverDatabase.getInstance().getTrackDao();
            // Removes rows of every phone with id at or below lastId, not only the current user's.
            return trackDao.deleteOlderThan(lastId);
        }

        static int clearTracks() {
            final TrackDao trackDao = DriverDatabase.getInstance().getTrackDao();
            // Empties the table for every phone; the count is logged and returned.
            int iRowsDeleted = trackDao.deleteAll();
            AppLogger.getInstance().debug("TrackFetcher clear "+iRowsDeleted+"Rows of Tracks");
            return iRowsDeleted;
        }

        /**
         * @return 返回当前手机号的 {@link Converters}，最多 FETCH_LIMIT 条。如果未抓取到则返回长度为0的一个 List。不会返回 null。
         */
        static List<Converters> fetchTracks() {
            final TrackDao trackDao = DriverDatabase.getInstance().getTrackDao();
            // FETCH_LIMIT is widened to long for the DAO's LIMIT parameter.
            return trackDao.queryByPhone(UserInfoManager.getInstance().getPhone(), FETCH_LIMIT);
        }

    }

    /**
     * 旧库采样迁移
     */
    static class TrackMigrator {

        /**
         * Content URI of the older provider that this migrator drains.
         */
        private static final Uri TRACKS_URI = Uri.parse(
            "content://" + "com.tonggangfw.driver" + "/tbl_order_track_n");
        /**
         * Static and never reset: it keeps the id of the last row read, the largest in its batch
         * because the query sorts by _id ascending, and carries it into deleteTrack.
         */
        private static long lastMigratedId = 0;

        static boolean migrate() {
            AppLogger.getInstance().debug("TrackManager track db migration begin");
            List<Converters> olds = queryOldTracks();

            // Each pass moves at most FETCH_LIMIT rows: insert them into Room, delete the same
            // range from the old provider, then query again, until a query comes back empty.
            while (olds != null && !olds.isEmpty()) {
                // 插入数据库
                long[] rowIds = TrackInserter.insertTracks(olds);
                AppLogger.getInstance().debug("TrackManager track db migration insert num " + ((rowIds == null) ?
                                                                                                   0 :
                                                                                                   rowIds.length) + " tracks");
                // Returning here leaves the old rows in the provider.
                if (CursorMapper.containsZeroId(rowIds)) {
                    return false;
                }

                // 删除已迁移的旧数据
                int deleteNum = deleteTrack(lastMigratedId);
                AppLogger.getInstance().debug("TrackManager track db migration delete num " + deleteNum + " tracks");
                // Migration ends with false when the check of rowIds against deleteNum fails.
                if (!CursorMapper.hasLength(rowIds, deleteNum)) {
                    return false;
                }

                // 继续查询
                olds = queryOldTracks();
            }
            AppLogger.getInstance().debug("TrackManager track db migration end");
            return true;
        }

        static List<Converters> queryOldTracks() {
            final List<Converters> tracks = new ArrayList<Converters>();
            Cursor cursor = null;
            try {
                // LIMIT is appended to the sort order to page through the provider; e.g.
                // FETCH_LIMIT 50 gives "_id ASC LIMIT 50".
                String sortOrder = BaseColumns._ID + " ASC" + " LIMIT " + TrackFetcher.FETCH_LIMIT;
                cursor = DriverApplication.getInstance()
                                .getContentResolver()
                                .query(TRACKS_URI, null, null, null, sortOrder);
                if (cursor != null) {

                    while (cursor.moveToNext()) {
                        CursorMapper.cacheAllColumns(cursor);
                        Converters t = CursorMapper.entityFromCursor(cursor);
                        // Rows that do not map are skipped, and lastMigratedId moves only on rows
                        // that do.
                        if (t != null) {
                            tracks.add(t);
                            lastMigratedId = t.id;
                        }
                    }
                }
            } finally {
                // The cursor is closed even if mapping throws; the exception still reaches the
                // caller.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
            return tracks;
        }

        /**
         * 删除旧库中 _id 不大于 lastTime 的跟踪信息，lastTime <= 0 时不删除
         */
        static int deleteTrack(long lastTime) {
            // Covers the starting value 0 of lastMigratedId, so nothing is deleted before any row
            // has been read.
            if (lastTime <= 0) {
                return 0;
            }

            AppLogger.getInstance().debug("TrackManager deleteTrack, lastTime = " + lastTime);
            int deleteNum = 0;
            try {
                // Removes every old row with _id up to lastTime; e.g. lastTime 300 deletes any
                // rows with _id 1 through 300.
                deleteNum = DriverApplication.getInstance().getContentResolver().delete(TRACKS_URI, "_id <= ?", new String[]{String.valueOf(lastTime)});
            }
            catch (Exception e) {
                // Any provider failure is logged and reported as 0 deleted rows.
                AppLogger.getInstance().warn("TrackManager deleteTrack lastTime = " + lastTime + "failed");
            }

            return deleteNum;
        }
    }

}
