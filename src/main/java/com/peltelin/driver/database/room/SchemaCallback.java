package com.peltelin.driver.database.room;

import androidx.room.RoomDatabase;
import androidx.room.c.b;
import androidx.room.x;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

class SchemaCallback extends x.a_2 {
    final AppDatabase_Impl database;

    SchemaCallback(AppDatabase_Impl db, int version) {
        super(version);
        this.database = db;
    }

    @Override // androidx.room.x.a_2
    public void b(androidx.h.a.c _db) {
        // Column names, types and nullability here must match the map in e exactly, or the open
        // check throws.
        _db.c("CREATE TABLE IF NOT EXISTS `broadcastcard` (`msg_id` TEXT NOT NULL, `uid` TEXT, `read` INTEGER NOT NULL, `scene_type` INTEGER NOT NULL, `title` TEXT, `sub_title` TEXT, `tts_text` TEXT, `disappear_time` INTEGER NOT NULL, `text` TEXT, `sub_text` TEXT, `msg_type` INTEGER NOT NULL, `msg_sub_type` INTEGER NOT NULL, `left_pic_url` TEXT, `could_cancel` INTEGER NOT NULL, `mShowInMsgList` INTEGER NOT NULL, `source` TEXT, `posType` INTEGER NOT NULL, `showType` INTEGER NOT NULL, `pushTime` INTEGER NOT NULL, `expireTime` INTEGER NOT NULL, `voiceUrl` TEXT, `portalType` INTEGER NOT NULL, `portalUrl` TEXT, `urgent` INTEGER NOT NULL, `picUrl` TEXT, `redirect_type` INTEGER NOT NULL, `announceType` INTEGER NOT NULL, `bc_type` INTEGER NOT NULL, `h5_text` TEXT, `needPublicParams` INTEGER NOT NULL, `needShow` INTEGER NOT NULL, `extendValue` TEXT, `oid` TEXT, `statistics_content` TEXT, `tag_color` TEXT, `tag_text` TEXT, `pic_url` TEXT, `button_type` INTEGER, `button_text` TEXT, `button_url` TEXT, `bottom_type` INTEGER, `bottom_text` TEXT, `bottom_url` TEXT, `disappear_msg_id` TEXT, `disappear_type` INTEGER, PRIMARY KEY(`msg_id`))");
        _db.c("CREATE  INDEX `index_broadcastcard_msg_type` ON `broadcastcard` (`msg_type`)");
        _db.c("CREATE  INDEX `index_broadcastcard_msg_sub_type` ON `broadcastcard` (`msg_sub_type`)");
        _db.c("CREATE  INDEX `index_broadcastcard_pushTime` ON `broadcastcard` (`pushTime`)");
        _db.c("CREATE  INDEX `index_broadcastcard_disappear_time` ON `broadcastcard` (`disappear_time`)");
        _db.c("CREATE  INDEX `index_broadcastcard_uid` ON `broadcastcard` (`uid`)");
        // Room's bookkeeping table; row 42 holds the identity hash that is checked on each open.
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the one given with the open callback, or the schema is treated as
        // changed.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4ceb074cef208dbc713169aa2843c4d7\")");
    }

    /**
     * Drops the table without copying any rows, so all cached cards are lost.
     */
    @Override // androidx.room.x.a_2
    public void a(androidx.h.a.c _db) {
        _db.c("DROP TABLE IF EXISTS `broadcastcard`");
    }

    @Override // androidx.room.x.a_2
    protected void d(androidx.h.a.c _db) {
        // Observers registered on the database are told about creation; a null list means none
        // were added.
        if (this.database.d_3 != null) {
            int _size = this.database.d_3.size();
            for (int _i = 0; _i < _size; _i++) {
                ((RoomDatabase.b) this.database.d_3.get(_i)).a(_db);
            }
        }
    }

    @Override // androidx.room.x.a_2
    public void c(androidx.h.a.c _db) {
        // Stores the open handle before the database's own open hook runs, so that hook can
        // already use it.
        this.database.b_3 = _db;
        this.database.a(_db);
        // Observers are told about the open only after the database has its handle.
        if (this.database.d_3 != null) {
            int _size = this.database.d_3.size();
            for (int _i = 0; _i < _size; _i++) {
                ((RoomDatabase.b) this.database.d_3.get(_i)).b(_db);
            }
        }
    }

    @Override // androidx.room.x.a_2
    protected void e(androidx.h.a.c _db) {
        // One entry per column, 45 in all, matching the CREATE statement column for column.
        HashMap<String, b.a_2> _columnsBroadcastcard = new HashMap<>(45);
        // Only msg_id has primary key position 1; every other column uses 0 because the key is a
        // single column.
        _columnsBroadcastcard.put("msg_id", new b.a_2("msg_id", "TEXT", true, 1));
        _columnsBroadcastcard.put("uid", new b.a_2("uid", "TEXT", false, 0));
        _columnsBroadcastcard.put("read", new b.a_2("read", "INTEGER", true, 0));
        _columnsBroadcastcard.put("scene_type", new b.a_2("scene_type", "INTEGER", true, 0));
        _columnsBroadcastcard.put("title", new b.a_2("title", "TEXT", false, 0));
        _columnsBroadcastcard.put("sub_title", new b.a_2("sub_title", "TEXT", false, 0));
        _columnsBroadcastcard.put("tts_text", new b.a_2("tts_text", "TEXT", false, 0));
        _columnsBroadcastcard.put("disappear_time", new b.a_2("disappear_time", "INTEGER", true, 0));
        _columnsBroadcastcard.put("text", new b.a_2("text", "TEXT", false, 0));
        _columnsBroadcastcard.put("sub_text", new b.a_2("sub_text", "TEXT", false, 0));
        _columnsBroadcastcard.put("msg_type", new b.a_2("msg_type", "INTEGER", true, 0));
        _columnsBroadcastcard.put("msg_sub_type", new b.a_2("msg_sub_type", "INTEGER", true, 0));
        _columnsBroadcastcard.put("left_pic_url", new b.a_2("left_pic_url", "TEXT", false, 0));
        _columnsBroadcastcard.put("could_cancel", new b.a_2("could_cancel", "INTEGER", true, 0));
        _columnsBroadcastcard.put("mShowInMsgList", new b.a_2("mShowInMsgList", "INTEGER", true, 0));
        _columnsBroadcastcard.put("source", new b.a_2("source", "TEXT", false, 0));
        _columnsBroadcastcard.put("posType", new b.a_2("posType", "INTEGER", true, 0));
        _columnsBroadcastcard.put("showType", new b.a_2("showType", "INTEGER", true, 0));
        _columnsBroadcastcard.put("pushTime", new b.a_2("pushTime", "INTEGER", true, 0));
        _columnsBroadcastcard.put("expireTime", new b.a_2("expireTime", "INTEGER", true, 0));
        _columnsBroadcastcard.put("voiceUrl", new b.a_2("voiceUrl", "TEXT", false, 0));
        _columnsBroadcastcard.put("portalType", new b.a_2("portalType", "INTEGER", true, 0));
        _columnsBroadcastcard.put("portalUrl", new b.a_2("portalUrl", "TEXT", false, 0));
        _columnsBroadcastcard.put("urgent", new b.a_2("urgent", "INTEGER", true, 0));
        _columnsBroadcastcard.put("picUrl", new b.a_2("picUrl", "TEXT", false, 0));
        _columnsBroadcastcard.put("redirect_type", new b.a_2("redirect_type", "INTEGER", true, 0));
        _columnsBroadcastcard.put("announceType", new b.a_2("announceType", "INTEGER", true, 0));
        _columnsBroadcastcard.put("bc_type", new b.a_2("bc_type", "INTEGER", true, 0));
        _columnsBroadcastcard.put("h5_text", new b.a_2("h5_text", "TEXT", false, 0));
        _columnsBroadcastcard.put("needPublicParams", new b.a_2("needPublicParams", "INTEGER", true, 0));
        _columnsBroadcastcard.put("needShow", new b.a_2("needShow", "INTEGER", true, 0));
        _columnsBroadcastcard.put("extendValue", new b.a_2("extendValue", "TEXT", false, 0));
        _columnsBroadcastcard.put("oid", new b.a_2("oid", "TEXT", false, 0));
        _columnsBroadcastcard.put("statistics_content", new b.a_2("statistics_content", "TEXT", false, 0));
        _columnsBroadcastcard.put("tag_color", new b.a_2("tag_color", "TEXT", false, 0));
        _columnsBroadcastcard.put("tag_text", new b.a_2("tag_text", "TEXT", false, 0));
        _columnsBroadcastcard.put("pic_url", new b.a_2("pic_url", "TEXT", false, 0));
        // button_type, bottom_type and disappear_type are INTEGER but may be null, unlike the
        // other integer columns.
        _columnsBroadcastcard.put("button_type", new b.a_2("button_type", "INTEGER", false, 0));
        _columnsBroadcastcard.put("button_text", new b.a_2("button_text", "TEXT", false, 0));
        _columnsBroadcastcard.put("button_url", new b.a_2("button_url", "TEXT", false, 0));
        _columnsBroadcastcard.put("bottom_type", new b.a_2("bottom_type", "INTEGER", false, 0));
        _columnsBroadcastcard.put("bottom_text", new b.a_2("bottom_text", "TEXT", false, 0));
        _columnsBroadcastcard.put("bottom_url", new b.a_2("bottom_url", "TEXT", false, 0));
        _columnsBroadcastcard.put("disappear_msg_id", new b.a_2("disappear_msg_id", "TEXT", false, 0));
        _columnsBroadcastcard.put("disappear_type", new b.a_2("disappear_type", "INTEGER", false, 0));
        // The table has no foreign keys, so the expected set stays empty.
        HashSet<b.b_2> _foreignKeysBroadcastcard = new HashSet<>(0);
        // The five indexes must match the names and columns from the CREATE INDEX statements in b.
        HashSet<b.d> _indicesBroadcastcard = new HashSet<>(5);
        _indicesBroadcastcard.add(new b.d("index_broadcastcard_msg_type", false, Arrays.asList("msg_type")));
        _indicesBroadcastcard.add(new b.d("index_broadcastcard_msg_sub_type", false, Arrays.asList("msg_sub_type")));
        _indicesBroadcastcard.add(new b.d("index_broadcastcard_pushTime", false, Arrays.asList("pushTime")));
        _indicesBroadcastcard.add(new b.d("index_broadcastcard_disappear_time", false, Arrays.asList("disappear_time")));
        _indicesBroadcastcard.add(new b.d("index_broadcastcard_uid", false, Arrays.asList("uid")));
        b _infoBroadcastcard = new b("broadcastcard", _columnsBroadcastcard, _foreignKeysBroadcastcard, _indicesBroadcastcard);
        // Reads the real table layout from the file on disk to compare with the expected one.
        b _existingBroadcastcard = b.a(_db, "broadcastcard");
        // Any difference, such as a column added without a version bump, aborts the open and lists
        // both layouts.
        if (!_infoBroadcastcard.equals(_existingBroadcastcard)) {
            throw new IllegalStateException("Migration didn't properly handle broadcastcard(com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity).\n Expected:\n" + _infoBroadcastcard + "\n Found:\n" + _existingBroadcastcard);
        }
    }
}
