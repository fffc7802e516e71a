package com.peltelin.driver.database.room;

import androidx.h.a.d;
import androidx.room.n;
import androidx.room.x;

import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardDao;
import com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
    private volatile BroadcastCardDao broadcastCardDao;

    @Override
    protected d b(androidx.room.d configuration) {
        // The first hash is the one written into room_master_table on create; both must match
        // SchemaCallback or the open check fails.
        x _openCallback = new x(configuration, new SchemaCallback(this, 1), "4ceb074cef208dbc713169aa2843c4d7", "fdab5a603f681e17409812e592628bd1");
        d.b _cfg = d.b.a(configuration.b)
                .a(configuration.c)
                .a(_openCallback)
                .a();
        return configuration.a.a(_cfg);
    }

    @Override
    protected n c() {
        return new n(this, "broadcastcard");
    }

    @Override
    public void d() {
        // Clears every row but keeps the schema; the checkpoint runs even if the delete fails.
        super.g();
        androidx.h.a.c _db = super.b().b();
        try {
            super.h();
            // Only the one table exists, so this empties the whole database.
            _db.c("DELETE FROM `broadcastcard`");
            super.k();
        } finally {
            super.i();
            _db.b("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, hence the check after ending it.
            if (!_db.e()) {
                _db.c("VACUUM");
            }
        }
    }

    @Override
    public BroadcastCardDao broadcastCardDao() {
        // Lazily built once per database; the synchronized recheck keeps a single DAO instance.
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
