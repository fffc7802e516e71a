/*
 * Concrete Room database behind DriverDatabase. It wires a RoomOpenHelper to
 * DriverDatabaseOpenDelegate, tracks invalidations on the track table and creates the TrackDao on
 * first use. The delegate calls back through callbacks(), setDatabase() and
 * initInvalidationTracker() to install the opened database, which binds the two classes together.
 */
package com.peltelin.driver.sdk.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.peltelin.driver.ntrack.TrackDao;
import com.peltelin.driver.ntrack.TrackDaoImpl;

public final class DriverDatabase_Impl extends DriverDatabase {
  private volatile TrackDao _trackDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 and the first hash must match the @Database version and the hash the delegate
    // writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new DriverDatabaseOpenDelegate(this, 1),
            "e18d2cff534b7457d15f43539d695511", "d45ced307c67fa8cccb39d637ebf6153");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the track table is observed, so only writes to it notify observers.
    return new InvalidationTracker(this, "track");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `track`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the delete fails, to checkpoint the write-ahead log. VACUUM is skipped
      // while an outer transaction is still open, because SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The callbacks added to the database builder, for the open helper's delegate.
   */
  java.util.List<RoomDatabase.Callback> callbacks() {
    return mCallbacks;
  }

  /**
   * The delegate hands over the opened database before the callbacks hear of it.
   */
  void setDatabase(SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  void initInvalidationTracker(SupportSQLiteDatabase db) {
    internalInitInvalidationTracker(db);
  }

  @Override
  public TrackDao getTrackDao() {
    // Double-checked lazy creation: once the volatile field is set, the fast path skips the lock,
    // and racing callers receive the same TrackDaoImpl.
    if (_trackDao != null) {
      return _trackDao;
    } else {
      synchronized(this) {
        if(_trackDao == null) {
          _trackDao = new TrackDaoImpl(this);
        }
        return _trackDao;
      }
    }
  }
}
