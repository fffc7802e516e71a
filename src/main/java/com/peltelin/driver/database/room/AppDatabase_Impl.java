/*
 * Concrete Room database for the broadcast card table. createOpenHelper wires a SchemaCallback
 * into the SQLite open helper, the invalidation tracker watches the broadcastcard table, and the
 * DAO is created lazily once per database. SchemaCallback calls back into callbacks() and
 * onDatabaseOpened() so that the opened connection is recorded and tracking is set up before the
 * builder callbacks run.
 */
package com.peltelin.driver.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardDao;
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
    private volatile BroadcastCardDao broadcastCardDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version given to SchemaCallback is 1, the same as the @Database annotation; the
        // first string must equal the one SchemaCallback writes into room_master_table.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new SchemaCallback(this, 1), "4ceb074cef208dbc713169aa2843c4d7", "fdab5a603f681e17409812e592628bd1");
        SupportSQLiteOpenHelper.Configuration _cfg = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_cfg);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "broadcastcard");
    }

    @Override
    public void clearAllTables() {
        // Main-thread calls are refused because the delete, checkpoint and VACUUM below all do
        // disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `broadcastcard`");
            super.setTransactionSuccessful();
        } finally {
            // Checkpoint and VACUUM run only after the transaction has ended, because SQLite
            // cannot VACUUM inside a transaction; the inTransaction check skips it while an outer
            // transaction is still open.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The callbacks added to the database builder, for the open helper's delegate.
     */
    List<RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }

    /**
     * The delegate hands over the opened database before the callbacks hear of it.
     */
    void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public BroadcastCardDao broadcastCardDao() {
        // The fast path reads the volatile field without locking, and the synchronized block
        // ensures only one BroadcastCardDaoImpl is created when threads race.
        if (broadcastCardDao != null) {
            return broadcastCardDao;
        } else {
            synchronized (this) {
                if (broadcastCardDao == null) {
                    broadcastCardDao = new BroadcastCardDaoImpl(this);
                }
                return broadcastCardDao;
            }
        }
    }
}
