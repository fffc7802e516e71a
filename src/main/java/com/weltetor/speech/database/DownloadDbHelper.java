/*
 * Opens a SQLite database file through SQLiteOpenHelper and, when the file is first created,
 * builds two tables: one for per-thread download progress (thread id, start offset, downloaded
 * size, url) and one holding a version number.
 */
package com.weltetor.speech.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class DownloadDbHelper extends SQLiteOpenHelper {

    final String TAG = "SpeechDBHelper--->";

    private static final String DB_NAME = "didi_speech_download.db";

    private static final int DB_VERSION = 1;

    public static final String TABLE_DOWN_THREAD = "down_thread";

    public static final String TABLE_DOWN_FILE = "down_file";
    static final String CREATE_THREAD_TABLE_SQL = "create table down_thread(_id integer primary key autoincrement, thread_id INTEGER, start INTEGER, downloaded_size INTEGER, url TEXT)";
    static final String CREATE_FILE_TABLE_SQL = "create table down_file(_id integer primary key autoincrement, version INTEGER)";


    public DownloadDbHelper(Context context) {
        // The null cursor factory selects the default cursors, and version 1 makes the framework
        // run onCreate only when no database file exists yet.
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Builds a new helper on every call, so callers get no shared instance.
     */
    public static SQLiteOpenHelper create(Context context) {
        return new DownloadDbHelper(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The framework runs this once, inside the transaction it opens on first
        // getWritableDatabase or getReadableDatabase, so both tables exist before any query.
        db.execSQL(CREATE_THREAD_TABLE_SQL);
        db.execSQL(CREATE_FILE_TABLE_SQL);
        Log.d(TAG,"the db is create");
    }

    /**
     * Called only when DB_VERSION exceeds the stored version, which does not happen while it stays
     * 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
