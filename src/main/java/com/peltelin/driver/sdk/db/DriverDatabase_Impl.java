package com.peltelin.driver.sdk.db;

import androidx.h.a.d;
import androidx.room.n;
import androidx.room.x;

import com.peltelin.driver.ntrack.TrackDao;
import com.peltelin.driver.ntrack.TrackDaoImpl;

public final class DriverDatabase_Impl extends DriverDatabase {
  private volatile TrackDao _trackDao;

  @Override
  protected d b(androidx.room.d configuration) {
    // The first hash is the schema identity also written into room_master_table at creation, so
    // both must change together when the schema changes.
    final x _openCallback = new x(configuration, new DriverDatabaseOpenDelegate(this, 1),
            "e18d2cff534b7457d15f43539d695511", "d45ced307c67fa8cccb39d637ebf6153");
    // The file name and open callback come from the builder configuration, so the helper opens the
    // same file that DriverDatabase named.
    final d.b _sqliteConfig = d.b.a(configuration.b)
            .a(configuration.c)
            .a(_openCallback)
            .a();
    final androidx.h.a.d _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected n c() {
    // Only "track" is tracked for invalidation; any new table has to be listed here too, or
    // observers will not see its changes.
    return new n(this, "track");
  }

  @Override
  public void d() {
    super.g();
    final androidx.h.a.c _db = super.b().b();
    try {
      super.h();
      // Clears every row inside one transaction, so a failure leaves the table as it was.
      _db.c("DELETE FROM `track`");
      super.k();
    } finally {
      // Ending the transaction comes first so that the checkpoint and VACUUM below run outside it.
      super.i();
      _db.b("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.e()) {
        _db.c("VACUUM");
      }
    }
  }

  @Override
  public TrackDao getTrackDao() {
    if (_trackDao != null) {
      return _trackDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so only one DAO is ever created per database.
        if(_trackDao == null) {
          _trackDao = new TrackDaoImpl(this);
        }
        return _trackDao;
      }
    }
  }
}
