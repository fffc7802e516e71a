package com.peltelin.driver.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.peltelin.driver.sdk.log.AppLogger;

public class DataProvider extends ContentProvider {
    /**
     * URIs only reach this provider when their authority equals this string.
     */
    public static final String AUTHORITY = "com.tonggangfw.driver";

    /**
     * Match codes returned by URI_MATCHER, one per table path; every switch below branches on
     * these values, so they must stay distinct.
     */
    private static final int ANNOUNCE_CODE = 1;
    private static final int ORDER_TRACK_CODE = 3;
    private static final int POI_HISTORY_CODE = 4;
    private static final int ORDER_TRACK_N_CODE = 5;
    private static final int HOT_MAP_POI_HISTORY_CODE = 6;

    /**
     * Built with NO_MATCH, so any URI not registered below matches to -1 and lands in the default
     * branches.
     */
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Only the bare table path is registered, so a URI with a row id appended, like the ones
        // insertRow returns, does not match any code.
        URI_MATCHER.addURI(AUTHORITY, RideDatabaseHelper.ANNOUNCE_TABLE, ANNOUNCE_CODE);
        URI_MATCHER.addURI(AUTHORITY, RideDatabaseHelper.ORDER_TRACK_TABLE, ORDER_TRACK_CODE);
        URI_MATCHER.addURI(AUTHORITY, RideDatabaseHelper.POI_HISTORY_TABLE, POI_HISTORY_CODE);
        URI_MATCHER.addURI(AUTHORITY, RideDatabaseHelper.ORDER_TRACK_N_TABLE, ORDER_TRACK_N_CODE);
        URI_MATCHER.addURI(AUTHORITY, RideDatabaseHelper.HOT_MAP_POI_HISTORY_TABLE, HOT_MAP_POI_HISTORY_CODE);
    }

    /**
     * Created in onCreate, which Android runs before any query or write call reaches this
     * provider.
     */
    private RideDatabaseHelper dbHelper;
    /**
     * One monitor for every operation, so reads and writes from different binder threads never run
     * on the database at the same time.
     */
    private final Object lock = new Object();

    @Override
    public boolean onCreate() {
        // Building the helper does not open the file; ride.db is created or upgraded on the first
        // getReadableDatabase or getWritableDatabase call.
        dbHelper = new RideDatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        // The table is chosen before the lock is taken, so an unmatched URI returns null without
        // opening the database.
        switch (URI_MATCHER.match(uri)) {
            case ANNOUNCE_CODE:
                builder.setTables(RideDatabaseHelper.ANNOUNCE_TABLE);
                break;
            case ORDER_TRACK_CODE:
                builder.setTables(RideDatabaseHelper.ORDER_TRACK_TABLE);
                break;
            case POI_HISTORY_CODE:
                builder.setTables(RideDatabaseHelper.POI_HISTORY_TABLE);
                break;
            case ORDER_TRACK_N_CODE:
                builder.setTables(RideDatabaseHelper.ORDER_TRACK_N_TABLE);
                break;
            case HOT_MAP_POI_HISTORY_CODE:
                builder.setTables(RideDatabaseHelper.HOT_MAP_POI_HISTORY_TABLE);
                break;

            default:
                return null;
        }
        synchronized (lock) {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Cursor cursor = builder.query(db, projection, selection, selectionArgs,
                    null, null, sortOrder);

            if (cursor != null) {
                // The cursor watches the request URI, so the notifyChange calls in delete and
                // update on the same URI tell its observers the data changed.
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
            }
            return cursor;
        }
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        // Writes nothing and reports 0 rows for every URI and input.
        return 0;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        // The lock covers opening the writable database and the insert itself.
        synchronized (lock) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            switch (URI_MATCHER.match(uri)) {
                case ANNOUNCE_CODE:
                    return insertRow(db, uri, RideDatabaseHelper.ANNOUNCE_TABLE, values);
                case ORDER_TRACK_CODE:
                    return insertRow(db, uri, RideDatabaseHelper.ORDER_TRACK_TABLE, values);
                case POI_HISTORY_CODE:
                    return insertRow(db, uri, RideDatabaseHelper.POI_HISTORY_TABLE, values);
                case ORDER_TRACK_N_CODE:
                    return insertRow(db, uri, RideDatabaseHelper.ORDER_TRACK_N_TABLE, values);
                case HOT_MAP_POI_HISTORY_CODE:
                    return insertRow(db, uri, RideDatabaseHelper.HOT_MAP_POI_HISTORY_TABLE, values);
                default:
                    return null;
            }
        }
    }

    private Uri insertRow(SQLiteDatabase db, Uri uri, String table, ContentValues values) {
        long rowId = db.insert(table, null, values);
        if (rowId > 0) {
            Uri result = ContentUris.withAppendedId(uri, rowId);
            // A failed change notification is only logged; the row stays inserted and its URI is
            // still returned.
            try {
                getContext().getContentResolver().notifyChange(result, null);
            } catch (Exception e) {
                AppLogger.getInstance().info(Log.getStackTraceString(e));
            }

            return result;
        }
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = null;
        // Stays 0 when the URI matches no table, since the switch has no default.
        int cnt = 0;
        try {
            synchronized (lock) {
                db = dbHelper.getWritableDatabase();
                switch (URI_MATCHER.match(uri)) {
                    case ANNOUNCE_CODE:
                        cnt = db.delete(RideDatabaseHelper.ANNOUNCE_TABLE, selection, selectionArgs);
                        break;
                    case ORDER_TRACK_CODE:
                        cnt = db.delete(RideDatabaseHelper.ORDER_TRACK_TABLE, selection, selectionArgs);
                        break;
                    case POI_HISTORY_CODE:
                        cnt = db.delete(RideDatabaseHelper.POI_HISTORY_TABLE, selection, selectionArgs);
                        break;
                    case ORDER_TRACK_N_CODE:
                        cnt = db.delete(RideDatabaseHelper.ORDER_TRACK_N_TABLE, selection, selectionArgs);
                        break;
                    case HOT_MAP_POI_HISTORY_CODE:
                        cnt = db.delete(RideDatabaseHelper.HOT_MAP_POI_HISTORY_TABLE, selection, selectionArgs);
                        break;
                }
            }
        } finally {
            // Runs for every call, including unmatched URIs, zero deleted rows and a thrown
            // database error, which still propagates after the notification.
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return cnt;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        try {
            synchronized (lock) {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                switch (URI_MATCHER.match(uri)) {
                    case ANNOUNCE_CODE:
                        count = db.update(RideDatabaseHelper.ANNOUNCE_TABLE, values, selection, selectionArgs);
                        break;
                    case ORDER_TRACK_CODE:
                        count = db.update(RideDatabaseHelper.ORDER_TRACK_TABLE, values, selection, selectionArgs);
                        break;
                    case POI_HISTORY_CODE:
                        count = db.update(RideDatabaseHelper.POI_HISTORY_TABLE, values, selection, selectionArgs);
                        break;
                    case ORDER_TRACK_N_CODE:
                        count = db.update(RideDatabaseHelper.ORDER_TRACK_N_TABLE, values, selection, selectionArgs);
                        break;
                    case HOT_MAP_POI_HISTORY_CODE:
                        count = db.update(RideDatabaseHelper.HOT_MAP_POI_HISTORY_TABLE, values, selection, selectionArgs);
                        break;
                }
                // Returning inside the synchronized block releases the lock before the finally
                // clause sends the change notification.
                return count;
            }
        } finally {
            // As in delete, observers of the request URI are notified whether or not any row
            // changed.
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }
}
