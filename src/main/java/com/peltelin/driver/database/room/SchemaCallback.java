/*
 * Tells Room how to create, drop and check the broadcastcard table, and passes create and open
 * events on to the database's builder callbacks. RoomOpenHelper calls createAllTables on a new
 * file, dropAllTables to clear the schema, validateMigration to compare the table on disk with the
 * expected shape, and onCreate and onOpen as the file is opened. It reaches the owning
 * AppDatabase_Impl through its database field, using that object's callbacks() list and its
 * onDatabaseOpened hook.
 */
package com.peltelin.driver.database.room;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

class SchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * The owning database, needed both for its callback list and to hand it each opened
     * connection.
     */
    final AppDatabase_Impl database;

    SchemaCallback(AppDatabase_Impl db, int version) {
        // The Delegate superclass keeps the version; AppDatabase_Impl passes 1.
        super(version);
        this.database = db;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // msg_id is the sole primary key and is NOT NULL; integer columns are NOT NULL except
        // button_type, bottom_type and disappear_type, and text columns other than msg_id may be
        // null. Every name and type here must match validateMigration exactly, or that check
        // throws after a migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `broadcastcard` (`msg_id` TEXT NOT NULL, `uid` TEXT, `read` INTEGER NOT NULL, `scene_type` INTEGER NOT NULL, `title` TEXT, `sub_title` TEXT, `tts_text` TEXT, `disappear_time` INTEGER NOT NULL, `text` TEXT, `sub_text` TEXT, `msg_type` INTEGER NOT NULL, `msg_sub_type` INTEGER NOT NULL, `left_pic_url` TEXT, `could_cancel` INTEGER NOT NULL, `mShowInMsgList` INTEGER NOT NULL, `source` TEXT, `posType` INTEGER NOT NULL, `showType` INTEGER NOT NULL, `pushTime` INTEGER NOT NULL, `expireTime` INTEGER NOT NULL, `voiceUrl` TEXT, `portalType` INTEGER NOT NULL, `portalUrl` TEXT, `urgent` INTEGER NOT NULL, `picUrl` TEXT, `redirect_type` INTEGER NOT NULL, `announceType` INTEGER NOT NULL, `bc_type` INTEGER NOT NULL, `h5_text` TEXT, `needPublicParams` INTEGER NOT NULL, `needShow` INTEGER NOT NULL, `extendValue` TEXT, `oid` TEXT, `statistics_content` TEXT, `tag_color` TEXT, `tag_text` TEXT, `pic_url` TEXT, `button_type` INTEGER, `button_text` TEXT, `button_url` TEXT, `bottom_type` INTEGER, `bottom_text` TEXT, `bottom_url` TEXT, `disappear_msg_id` TEXT, `disappear_type` INTEGER, PRIMARY KEY(`msg_id`))");
        // Five non-unique single-column indexes on msg_type, msg_sub_type, pushTime,
        // disappear_time and uid; validateMigration expects exactly these names.
        _db.execSQL("CREATE  INDEX `index_broadcastcard_msg_type` ON `broadcastcard` (`msg_type`)");
        _db.execSQL("CREATE  INDEX `index_broadcastcard_msg_sub_type` ON `broadcastcard` (`msg_sub_type`)");
        _db.execSQL("CREATE  INDEX `index_broadcastcard_pushTime` ON `broadcastcard` (`pushTime`)");
        _db.execSQL("CREATE  INDEX `index_broadcastcard_disappear_time` ON `broadcastcard` (`disappear_time`)");
        _db.execSQL("CREATE  INDEX `index_broadcastcard_uid` ON `broadcastcard` (`uid`)");
        // room_master_table records the identity hash so a later open can tell whether the file's
        // schema matches this code; the value written must equal the first hash passed to
        // RoomOpenHelper in AppDatabase_Impl.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4ceb074cef208dbc713169aa2843c4d7\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // In SQLite, dropping the table also removes its five indexes; room_master_table is left
        // in place.
        _db.execSQL("DROP TABLE IF EXISTS `broadcastcard`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase _db) {
        // The null check skips the loop when no callback list is present; callbacks run in list
        // order.
        if (this.database.callbacks() != null) {
            int _size = this.database.callbacks().size();
            for (int _i = 0; _i < _size; _i++) {
                this.database.callbacks().get(_i).onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // onDatabaseOpened runs first so the database records this connection and initialises its
        // invalidation tracker before any builder callback sees it; reversing the order would let
        // a callback query a database whose tracker is not yet ready.
        this.database.onDatabaseOpened(_db);
        if (this.database.callbacks() != null) {
            int _size = this.database.callbacks().size();
            for (int _i = 0; _i < _size; _i++) {
                this.database.callbacks().get(_i).onOpen(_db);
            }
        }
    }

    @Override
    protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected table column by column. Each Column gives the name, declared type,
        // NOT NULL flag and primary-key position, so msg_id has position 1 and every other column
        // 0. The map is sized 45, one slot for each of the 45 columns put below.
        HashMap<String, TableInfo.Column> _columnsBroadcastcard = new HashMap<>(45);
        _columnsBroadcastcard.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 1));
        _columnsBroadcastcard.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsBroadcastcard.put("read", new TableInfo.Column("read", "INTEGER", true, 0));
        _columnsBroadcastcard.put("scene_type", new TableInfo.Column("scene_type", "INTEGER", true, 0));
        _columnsBroadcastcard.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsBroadcastcard.put("sub_title", new TableInfo.Column("sub_title", "TEXT", false, 0));
        _columnsBroadcastcard.put("tts_text", new TableInfo.Column("tts_text", "TEXT", false, 0));
        _columnsBroadcastcard.put("disappear_time", new TableInfo.Column("disappear_time", "INTEGER", true, 0));
        _columnsBroadcastcard.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsBroadcastcard.put("sub_text", new TableInfo.Column("sub_text", "TEXT", false, 0));
        _columnsBroadcastcard.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", true, 0));
        _columnsBroadcastcard.put("msg_sub_type", new TableInfo.Column("msg_sub_type", "INTEGER", true, 0));
        _columnsBroadcastcard.put("left_pic_url", new TableInfo.Column("left_pic_url", "TEXT", false, 0));
        _columnsBroadcastcard.put("could_cancel", new TableInfo.Column("could_cancel", "INTEGER", true, 0));
        _columnsBroadcastcard.put("mShowInMsgList", new TableInfo.Column("mShowInMsgList", "INTEGER", true, 0));
        _columnsBroadcastcard.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        _columnsBroadcastcard.put("posType", new TableInfo.Column("posType", "INTEGER", true, 0));
        _columnsBroadcastcard.put("showType", new TableInfo.Column("showType", "INTEGER", true, 0));
        _columnsBroadcastcard.put("pushTime", new TableInfo.Column("pushTime", "INTEGER", true, 0));
        _columnsBroadcastcard.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", true, 0));
        _columnsBroadcastcard.put("voiceUrl", new TableInfo.Column("voiceUrl", "TEXT", false, 0));
        _columnsBroadcastcard.put("portalType", new TableInfo.Column("portalType", "INTEGER", true, 0));
        _columnsBroadcastcard.put("portalUrl", new TableInfo.Column("portalUrl", "TEXT", false, 0));
        _columnsBroadcastcard.put("urgent", new TableInfo.Column("urgent", "INTEGER", true, 0));
        _columnsBroadcastcard.put("picUrl", new TableInfo.Column("picUrl", "TEXT", false, 0));
        _columnsBroadcastcard.put("redirect_type", new TableInfo.Column("redirect_type", "INTEGER", true, 0));
        _columnsBroadcastcard.put("announceType", new TableInfo.Column("announceType", "INTEGER", true, 0));
        _columnsBroadcastcard.put("bc_type", new TableInfo.Column("bc_type", "INTEGER", true, 0));
        _columnsBroadcastcard.put("h5_text", new TableInfo.Column("h5_text", "TEXT", false, 0));
        _columnsBroadcastcard.put("needPublicParams", new TableInfo.Column("needPublicParams", "INTEGER", true, 0));
        _columnsBroadcastcard.put("needShow", new TableInfo.Column("needShow", "INTEGER", true, 0));
        _columnsBroadcastcard.put("extendValue", new TableInfo.Column("extendValue", "TEXT", false, 0));
        _columnsBroadcastcard.put("oid", new TableInfo.Column("oid", "TEXT", false, 0));
        _columnsBroadcastcard.put("statistics_content", new TableInfo.Column("statistics_content", "TEXT", false, 0));
        _columnsBroadcastcard.put("tag_color", new TableInfo.Column("tag_color", "TEXT", false, 0));
        _columnsBroadcastcard.put("tag_text", new TableInfo.Column("tag_text", "TEXT", false, 0));
        _columnsBroadcastcard.put("pic_url", new TableInfo.Column("pic_url", "TEXT", false, 0));
        // button_type, bottom_type and disappear_type are the only nullable INTEGER columns,
        // matching their lack of NOT NULL in createAllTables.
        _columnsBroadcastcard.put("button_type", new TableInfo.Column("button_type", "INTEGER", false, 0));
        _columnsBroadcastcard.put("button_text", new TableInfo.Column("button_text", "TEXT", false, 0));
        _columnsBroadcastcard.put("button_url", new TableInfo.Column("button_url", "TEXT", false, 0));
        _columnsBroadcastcard.put("bottom_type", new TableInfo.Column("bottom_type", "INTEGER", false, 0));
        _columnsBroadcastcard.put("bottom_text", new TableInfo.Column("bottom_text", "TEXT", false, 0));
        _columnsBroadcastcard.put("bottom_url", new TableInfo.Column("bottom_url", "TEXT", false, 0));
        _columnsBroadcastcard.put("disappear_msg_id", new TableInfo.Column("disappear_msg_id", "TEXT", false, 0));
        _columnsBroadcastcard.put("disappear_type", new TableInfo.Column("disappear_type", "INTEGER", false, 0));
        // No foreign keys are expected, so the real table must have none for the comparison to
        // pass.
        HashSet<TableInfo.ForeignKey> _foreignKeysBroadcastcard = new HashSet<>(0);
        // Five index entries, each non-unique and single-column, one for each CREATE INDEX in
        // createAllTables.
        HashSet<TableInfo.Index> _indicesBroadcastcard = new HashSet<>(5);
        _indicesBroadcastcard.add(new TableInfo.Index("index_broadcastcard_msg_type", false, Arrays.asList("msg_type")));
        _indicesBroadcastcard.add(new TableInfo.Index("index_broadcastcard_msg_sub_type", false, Arrays.asList("msg_sub_type")));
        _indicesBroadcastcard.add(new TableInfo.Index("index_broadcastcard_pushTime", false, Arrays.asList("pushTime")));
        _indicesBroadcastcard.add(new TableInfo.Index("index_broadcastcard_disappear_time", false, Arrays.asList("disappear_time")));
        _indicesBroadcastcard.add(new TableInfo.Index("index_broadcastcard_uid", false, Arrays.asList("uid")));
        TableInfo _infoBroadcastcard = new TableInfo("broadcastcard", _columnsBroadcastcard, _foreignKeysBroadcastcard, _indicesBroadcastcard);
        // TableInfo.read inspects the actual table in the migrated file, and equals compares its
        // columns, foreign keys and indices with the expected ones.
        TableInfo _existingBroadcastcard = TableInfo.read(_db, "broadcastcard");
        if (!_infoBroadcastcard.equals(_existingBroadcastcard)) {
            // The message prints both the expected and the found schema so a mismatched column or
            // index can be spotted; throwing stops the open rather than letting the app use a
            // table of the wrong shape.
            throw new IllegalStateException("Migration didn't properly handle broadcastcard(com.peltelin.driver.gsui.main.homepage.component.taskcardcomp.storage.db.BroadcastCardEntity).\n Expected:\n" + _infoBroadcastcard + "\n Found:\n" + _existingBroadcastcard);
        }
    }
}
