/*
 * Stores per-thread download progress in an SQLite table keyed by URL and thread id, and reads the
 * highest version from the file table. Each method gets a database through
 * DownloadDbHelper.create(context), does its work and closes it, so no connection is kept between
 * calls. The insert, update and delete methods run inside a transaction, so a batch insert or
 * delete for one URL either fully applies or not at all. insertThreads and queryThreads use the
 * same map shape: thread id to downloaded size.
 */
package com.weltetor.speech.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public class DownloadDao {

    private DownloadDao() {

    }

    /**
     * The JVM creates INSTANCE the first time getInstance touches this holder, which gives lazy
     * creation without explicit locking.
     */
    static final class SingletonHolder {
        static DownloadDao INSTANCE = new DownloadDao();
    }

    public static DownloadDao getInstance() {
        return SingletonHolder.INSTANCE;
    }


    public void insertThreads(Context context,String url, Map<Integer, Integer> threadStatusMap) {
        SQLiteDatabase database = DownloadDbHelper.create(context).getWritableDatabase();
        database.beginTransaction();
        try {
            // One ContentValues is reused for every row; each pass overwrites all three keys, so
            // no value from the previous entry carries over.
            ContentValues values = new ContentValues();
            for (Map.Entry<Integer, Integer> entry : threadStatusMap.entrySet()) {
                values.put("url",url);
                values.put("thread_id", entry.getKey());
                values.put("downloaded_size", entry.getValue());
                database.insert(DownloadDbHelper.TABLE_DOWN_THREAD, "", values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * Returns the number of rows changed; 0 means no row exists for this url and thread id, for
     * example when insertThreads was not called for the URL first. The size is stored from a long
     * but read back by queryThreads with getInt.
     */
    public int updateDownloadedSize(Context context,String url, int threadId, long size) {
        SQLiteDatabase database = DownloadDbHelper.create(context).getWritableDatabase();
        int ret = 0;
        try {
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("downloaded_size", size);
            String whereClause = "url = ? AND thread_id = ?";
            ret = database.update(DownloadDbHelper.TABLE_DOWN_THREAD, values, whereClause, new String[]{url, String.valueOf(threadId)});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
        return ret;
    }

    public void deleteThreads(Context context,String url) {
        SQLiteDatabase database = DownloadDbHelper.create(context).getWritableDatabase();
        database.beginTransaction();
        try {
            // Removes every thread row for the URL at once; a URL with no rows deletes nothing and
            // still commits.
            database.delete(DownloadDbHelper.TABLE_DOWN_THREAD, "url = ?", new String[]{url});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }
    }


    /**
     * Returns an empty map when the URL has no rows. If two rows share a thread_id, the one the
     * cursor reaches later overwrites the earlier one in the map.
     */
    public Map<Integer, Integer> queryThreads(Context context,String url) {
        Map<Integer, Integer> mThreads = new HashMap<>();
        SQLiteDatabase database = DownloadDbHelper.create(context).getWritableDatabase();
        Cursor cursor = database.query(DownloadDbHelper.TABLE_DOWN_THREAD, null, "url = ?", new String[]{url}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int idIdx = cursor.getColumnIndex("thread_id");
                int sizeIdx = cursor.getColumnIndex("downloaded_size");
                do {
                    mThreads.put(cursor.getInt(idIdx), cursor.getInt(sizeIdx));

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        database.close();
        return mThreads;
    }

    public int queryVersion(Context context) {
        int version = -1;
        SQLiteDatabase database = DownloadDbHelper.create(context).getWritableDatabase();
        // Rows are sorted by version ascending, so moveToLast lands on the largest; an empty table
        // leaves the result at -1.
        Cursor cursor = database.query(DownloadDbHelper.TABLE_DOWN_FILE, new String[]{"version"}, null, null, null, null, "version");
        if (cursor != null) {
            if (cursor.moveToLast()) {
                version = cursor.getInt(cursor.getColumnIndex("version"));
            }
        }
        database.close();
        return version;
    }
}
