/*
 * Stand-in for the greenDAO-generated store of download progress: one row per download range
 * (url, thread, start, end, progress, sizes) in SQLite, so a download resumes where it stopped.
 */
package com.didichuxing.download.greendao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.didichuxing.download.manager.db.DownloadInfo;
import com.didichuxing.download.manager.db.DownloadInfoDao;

import java.util.ArrayList;
import java.util.List;

public class GreenDaoDownloadDao implements DownloadInfoDao {
    private static final String TABLE = "download_info";
    private final SQLiteOpenHelper helper;

    public GreenDaoDownloadDao(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "upgrade_download.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, thread_id INTEGER,"
                        + " start INTEGER, end_pos INTEGER, progress INTEGER, file_size INTEGER, size INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Stores a new range, or the progress of one stored before. */
    @Override
    public synchronized void insert(DownloadInfo entity) {
        if (entity.rowId != null) {
            update(entity);
            return;
        }
        entity.rowId = helper.getWritableDatabase().insert(TABLE, null, values(entity));
    }

    @Override
    public synchronized void update(DownloadInfo entity) {
        if (entity.rowId == null) {
            insert(entity);
            return;
        }
        helper.getWritableDatabase().update(TABLE, values(entity), "_id = ?", new String[]{String.valueOf(entity.rowId)});
    }

    @Override
    public synchronized List<DownloadInfo> queryByUrl(String url) {
        List<DownloadInfo> infos = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, null, "url = ?", new String[]{url},
                null, null, "thread_id")) {
            while (cursor.moveToNext()) {
                DownloadInfo info = new DownloadInfo();
                info.rowId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                info.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                info.threadId = cursor.getInt(cursor.getColumnIndexOrThrow("thread_id"));
                info.start = cursor.getLong(cursor.getColumnIndexOrThrow("start"));
                info.end = cursor.getLong(cursor.getColumnIndexOrThrow("end_pos"));
                info.progress = cursor.getLong(cursor.getColumnIndexOrThrow("progress"));
                info.fileSize = cursor.getLong(cursor.getColumnIndexOrThrow("file_size"));
                info.size = cursor.getLong(cursor.getColumnIndexOrThrow("size"));
                infos.add(info);
            }
        }
        return infos;
    }

    private static ContentValues values(DownloadInfo entity) {
        ContentValues values = new ContentValues();
        values.put("url", entity.url);
        values.put("thread_id", entity.threadId);
        values.put("start", entity.start);
        values.put("end_pos", entity.end);
        values.put("progress", entity.progress);
        values.put("file_size", entity.fileSize);
        values.put("size", entity.size);
        return values;
    }
}
