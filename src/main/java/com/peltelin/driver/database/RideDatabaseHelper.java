/*
 * Defines the ride.db schema and creates or upgrades it. The schema holds an announcement table,
 * two order-track tables built on one shared column list, and two POI history tables with
 * identical columns. A fresh database gets the latest shape of every table from createAllTables.
 * An existing one goes through onUpgrade, which applies in ascending order each step whose version
 * is above the old one. Every statement goes through execSilently, so a failing statement is
 * logged and the remaining statements still run.
 */
package com.peltelin.driver.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.util.Log;

import com.peltelin.driver.sdk.log.AppLogger;

class RideDatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "ride.db";
    private static final int VERSION_1 = 1;
    private static final int VERSION_4 = 4;
    private static final int VERSION_22 = 22;
    private static final int VERSION_26 = 26;
    private static final int VERSION_27 = 27;
    private static final int VERSION_28 = 28;
    private static final int VERSION_29 = 29;
    private static final int VERSION_30 = 30;
    private static final int VERSION_31 = 31;
    private static final int VERSION_32 = 32;
    private static final int VERSION_33 = 33;
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing databases. The create
     * statements already hold every column the upgrade steps add, so both paths reach the same
     * columns only while they are changed together.
     */
    private static final int DB_VERSION = VERSION_33;

    public static final String ANNOUNCE_TABLE = "tbl_announce";

    public static final String ORDER_TRACK_TABLE = "tbl_order_track";

    public static final String ORDER_TRACK_N_TABLE = "tbl_order_track_n";

    public static final String POI_HISTORY_TABLE = "tbl_poi_history";

    public static final String HOT_MAP_POI_HISTORY_TABLE = "hot_map_poi_history";

    /**
     * Column names shared by both POI history tables; _ID comes from BaseColumns.
     */
    public interface PoiColumns extends BaseColumns {
        String CO_TYPE = "coType";
        String POI_CITY = "poiCity";
        String POI_NAME = "poiName";
        String LONGITUDE="longitude";
        String LATITUDE="latitude";
        String POI_ADDRESS = "poiAddress";
    }

    /**
     * Column names come from RideDbManager.MessageColumns; data is NOT NULL, so an insert without
     * it fails.
     */
    private static final String CREATE_ANNOUNCE_SQL = "CREATE TABLE IF NOT EXISTS " + ANNOUNCE_TABLE + "(" +
            RideDbManager.MessageColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            RideDbManager.MessageColumns.DID + " TEXT, " +
            RideDbManager.MessageColumns.TYPE + " INTEGER DEFAULT 0," +
            RideDbManager.MessageColumns.PORTAL_TYPE + " INTEGER DEFAULT -1," +
            RideDbManager.MessageColumns.PUSH_TIME + " INT8," +
            RideDbManager.MessageColumns.EXPIRE_TIME + " INT8," +
            RideDbManager.MessageColumns.READ + " INTEGER DEFAULT 0," +
            RideDbManager.MessageColumns.DATA + " TEXT NOT NULL," +
            RideDbManager.MessageColumns.READ_FLAG + " INTEGER DEFAULT 0," +
            RideDbManager.MessageColumns.BC_TYPE + " INTEGER DEFAULT 0," +
            RideDbManager.MessageColumns.H5_TXT + " TEXT, " +
            RideDbManager.MessageColumns.MSG_ID + " TEXT, " +
            RideDbManager.MessageColumns.EXTEND_VALUE + " TEXT " +
            ");";

    /**
     * Common columns for both track tables, with no trailing separator; each create statement
     * appends its own extra columns through COLUMN_SEPARATOR.
     */
    private static final String TRACK_COLUMNS =
            "_id INTEGER PRIMARY KEY AUTOINCREMENT,track_id TEXT, driver_id TEXT, upload_id TEXT DEFAULT -1, lat DOUBLE, lng DOUBLE, gps_time LONG, speed FLOAT, accuracy FLOAT, direction FLOAT, gps_type TEXT, ax FLOAT, ay FLOAT, az FLOAT , o_y FLOAT, o_r FLOAT, o_p FLOAT";

    private static final String COLUMN_SEPARATOR = " , ";

    private static final String CREATE_ORDER_TRACK_SQL = "CREATE TABLE IF NOT EXISTS " + ORDER_TRACK_TABLE + "(" +
            TRACK_COLUMNS + COLUMN_SEPARATOR + "f_upload INTEGER" +
            ");";

    /**
     * The first shape of tbl_order_track_n, used only by the version 29 upgrade step. From version
     * 28, that step creates it without status, and the 32 and 33 steps then add status and
     * map_extra_message_data, matching the V2 statement.
     */
    private static final String CREATE_ORDER_TRACK_N_SQL = "CREATE TABLE IF NOT EXISTS " + ORDER_TRACK_N_TABLE + "(" +
            TRACK_COLUMNS +
            ");";

    /**
     * Shape used for new databases, already holding the columns the 32 and 33 steps add.
     */
    private static final String CREATE_ORDER_TRACK_N_V2_SQL = "CREATE TABLE IF NOT EXISTS " + ORDER_TRACK_N_TABLE + "(" +
            TRACK_COLUMNS + COLUMN_SEPARATOR + "status INTEGER default 0," + "map_extra_message_data BLOB" +
            ");";

    public static final String CREATE_POI_HISTORY_SQL = "CREATE TABLE IF NOT EXISTS " + POI_HISTORY_TABLE + "(" +
            RideDatabaseHelper.PoiColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            RideDatabaseHelper.PoiColumns.CO_TYPE + " INTEGER DEFAULT 0," +
            RideDatabaseHelper.PoiColumns.POI_CITY + " TEXT," +
            RideDatabaseHelper.PoiColumns.POI_NAME + " TEXT," +
            RideDatabaseHelper.PoiColumns.LONGITUDE + " DOUBLE DEFAULT 0," +
            RideDatabaseHelper.PoiColumns.LATITUDE + " DOUBLE DEFAULT 0," +
            RideDatabaseHelper.PoiColumns.POI_ADDRESS + " TEXT" +
            ");";

    public static final String CREATE_HOT_MAP_POI_HISTORY_SQL = "CREATE TABLE IF NOT EXISTS " + HOT_MAP_POI_HISTORY_TABLE + "(" +
            RideDatabaseHelper.PoiColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            RideDatabaseHelper.PoiColumns.CO_TYPE + " INTEGER DEFAULT 0," +
            RideDatabaseHelper.PoiColumns.POI_CITY + " TEXT," +
            RideDatabaseHelper.PoiColumns.POI_NAME + " TEXT," +
            RideDatabaseHelper.PoiColumns.LONGITUDE + " DOUBLE DEFAULT 0," +
            RideDatabaseHelper.PoiColumns.LATITUDE + " DOUBLE DEFAULT 0," +
            RideDatabaseHelper.PoiColumns.POI_ADDRESS + " TEXT" +
            ");";

    public RideDatabaseHelper(Context context) {
        // No cursor factory is passed, so SQLite uses its default cursors.
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Any exception from execSQL, SQLException included, is logged through AppLogger and
     * swallowed, so callers cannot tell whether a statement took effect.
     */
    private static void execSilently(SQLiteDatabase db, String sql, Object... bindArgs) {
        try {
            db.execSQL(sql, bindArgs);
        } catch (Exception e) {
            AppLogger.getInstance().info(Log.getStackTraceString(e));
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createAllTables(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Only a version below 1 drops and rebuilds every table, losing all rows; any other old
        // version keeps its data and runs the steps below.
        if (oldVersion < VERSION_1) {
            dropAllTables(sqLiteDatabase);
            onCreate(sqLiteDatabase);
        } else {
            // The steps are separate ifs rather than else-ifs, so an old database passes through
            // every later step. From version 26, for example, it runs the 27, 28, 29, 31, 32 and
            // 33 steps and skips 4, 22 and 26.
            if (oldVersion < VERSION_4)
                execSilently(sqLiteDatabase, "ALTER TABLE " + ANNOUNCE_TABLE + " ADD read_flag INTEGER default 0");
            if (oldVersion < VERSION_22) {
                execSilently(sqLiteDatabase, "ALTER TABLE " + ANNOUNCE_TABLE + " ADD bc_type INTEGER default 0");
                execSilently(sqLiteDatabase, "ALTER TABLE " + ANNOUNCE_TABLE + " ADD h5_txt TEXT");
            }
            if (oldVersion < VERSION_26) {
                execSilently(sqLiteDatabase, "ALTER TABLE " + ANNOUNCE_TABLE + " ADD msg_id TEXT");
            }
            if (oldVersion < VERSION_27) {
                execSilently(sqLiteDatabase, "ALTER TABLE " + ANNOUNCE_TABLE + " ADD extend_value TEXT");
            }

            if (oldVersion < VERSION_28) {
                // IF NOT EXISTS leaves an existing POI history table and its rows alone.
                execSilently(sqLiteDatabase, CREATE_POI_HISTORY_SQL);
            }

            if (oldVersion < VERSION_29) {
                execSilently(sqLiteDatabase, CREATE_ORDER_TRACK_N_SQL);
            }

            if (oldVersion < VERSION_31) {
                execSilently(sqLiteDatabase, CREATE_HOT_MAP_POI_HISTORY_SQL);
            }

            if (oldVersion < VERSION_32) {
                // These two ALTERs bring a table created from CREATE_ORDER_TRACK_N_SQL up to the
                // V2 column set.
                execSilently(sqLiteDatabase, "ALTER TABLE " + ORDER_TRACK_N_TABLE + " ADD status  INTEGER default 0");
            }

            if (oldVersion < VERSION_33) {
                execSilently(sqLiteDatabase, "ALTER TABLE " + ORDER_TRACK_N_TABLE + " ADD map_extra_message_data  BLOB");

            }
        }
    }

    /**
     * Creates the current shape of all five tables, so a new database needs no upgrade step.
     */
    private void createAllTables(SQLiteDatabase db) {
        execSilently(db, CREATE_ANNOUNCE_SQL);
        execSilently(db, CREATE_ORDER_TRACK_SQL);
        execSilently(db, CREATE_ORDER_TRACK_N_V2_SQL);
        execSilently(db, CREATE_POI_HISTORY_SQL);
        execSilently(db, CREATE_HOT_MAP_POI_HISTORY_SQL);
    }

    /**
     * IF EXISTS lets the drop pass over tables that were never created.
     */
    private void dropAllTables(SQLiteDatabase db) {
        execSilently(db, "DROP TABLE IF EXISTS " + ANNOUNCE_TABLE);
        execSilently(db, "DROP TABLE IF EXISTS " + ORDER_TRACK_TABLE);
        execSilently(db, "DROP TABLE IF EXISTS " + ORDER_TRACK_N_TABLE);
        execSilently(db, "DROP TABLE IF EXISTS " + POI_HISTORY_TABLE);
        execSilently(db, "DROP TABLE IF EXISTS " + HOT_MAP_POI_HISTORY_TABLE);
    }


}
