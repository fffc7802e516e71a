package com.peltelin.driver.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** ride.db through the content provider the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {
    /**
     * The table is the URI's path segment; the provider picks the table by it.
     */
    private static final Uri ANNOUNCE = Uri.parse("content://" + DataProvider.AUTHORITY + "/"
            + RideDatabaseHelper.ANNOUNCE_TABLE);
    private static final Uri POI = Uri.parse("content://" + DataProvider.AUTHORITY + "/"
            + RideDatabaseHelper.POI_HISTORY_TABLE);

    private static ContentResolver resolver() {
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    @Test
    public void messagesAreStoredReadAndDeleted() {
        ContentValues message = new ContentValues();
        message.put(RideDbManager.MessageColumns.DID, "d1");
        message.put(RideDbManager.MessageColumns.DATA, "{\"title\":\"hello\"}");
        Uri row = resolver().insert(ANNOUNCE, message);
        assertNotNull(row);

        try (Cursor cursor = resolver().query(ANNOUNCE, null,
                RideDbManager.MessageColumns.DID + "=?", new String[]{"d1"}, null)) {
            assertNotNull(cursor);
            assertTrue(cursor.moveToFirst());
            assertEquals("{\"title\":\"hello\"}",
                    cursor.getString(cursor.getColumnIndexOrThrow(RideDbManager.MessageColumns.DATA)));
            // the schema's defaults: not read, no portal type
            assertEquals(0, cursor.getInt(cursor.getColumnIndexOrThrow(RideDbManager.MessageColumns.READ)));
            assertEquals(-1, cursor.getInt(cursor.getColumnIndexOrThrow(RideDbManager.MessageColumns.PORTAL_TYPE)));
        }

        // delete returns the number of rows removed; only the one row with did "d1" matches.
        assertEquals(1, resolver().delete(ANNOUNCE, RideDbManager.MessageColumns.DID + "=?", new String[]{"d1"}));
    }

    @Test
    public void unknownTablesAndRowsThatBreakTheSchemaGiveNothing() {
        Uri unknown = Uri.parse("content://" + DataProvider.AUTHORITY + "/tbl_unknown");
        // An unknown table gives null from query and insert instead of throwing.
        assertNull(resolver().query(unknown, null, null, null, null));
        ContentValues values = new ContentValues();
        values.put(RideDatabaseHelper.PoiColumns.POI_NAME, "Station");
        assertNull(resolver().insert(unknown, values));

        // data is NOT NULL in the message table
        ContentValues noData = new ContentValues();
        noData.put(RideDbManager.MessageColumns.DID, "d2");
        // A row that breaks NOT NULL gives null instead of throwing.
        assertNull(resolver().insert(ANNOUNCE, noData));

        assertNotNull(resolver().insert(POI, values));
        // A single insert of these values succeeds, yet bulkInsert into the same table reports 0
        // rows.
        assertEquals(0, resolver().bulkInsert(POI, new ContentValues[]{values}));
    }
}
