package com.didi.vdr.trace;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the trace database with its one table vdrtrace (ts, type, byte_data).
 */
class TraceDatabaseHelper extends SQLiteOpenHelper {
    static final String DB_NAME = "vdr_trace.db";
    /** rows dropped, oldest first, when the table reaches its cap */
    static final int TRIM_COUNT = 10000;

    TraceDatabaseHelper(Context context) {
        // The schema is version 1; raising it runs onUpgrade, which discards all saved trace.
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS vdrtrace (ts INTEGER, type TEXT, byte_data BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS vdrtrace");
        onCreate(db);
    }

    void trimOldRecords(SQLiteDatabase db) {
        // This deletes rows whose ts is among the TRIM_COUNT oldest, so other rows sharing such a
        // ts go too. With fewer rows than that, the table empties.
        db.execSQL("delete from vdrtrace where ts in (select ts from vdrtrace order by ts ASC LIMIT ?)",
                new Object[]{TRIM_COUNT});
    }
}
