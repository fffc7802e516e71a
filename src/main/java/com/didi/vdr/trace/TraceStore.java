/*
 * Stores GPS, sensor, tunnel-flag and slope-status payloads as typed, timestamped blobs in an
 * SQLite table, and turns batches of them back into one protobuf message. Saves and batch inserts
 * are posted to a handler set from outside. They run under the store's monitor, the same lock that
 * fetchRecords and getRecordCount hold, so reads and deletes cannot interleave with writes.
 * Listener callbacks go first to the internal adapter, which forwards them to the optional
 * external listener.
 */
package com.didi.vdr.trace;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Handler;

import com.didi.vdr.TraceInfoProtoBuf.GPSTraceInfo;
import com.didi.vdr.TraceInfoProtoBuf.SensorDataInfo;
import com.didi.vdr.TraceInfoProtoBuf.SlopeDataInfo;
import com.didi.vdr.TraceInfoProtoBuf.TraceInfo;
import com.didi.vdr.TraceInfoProtoBuf.TunnelDataInfo;
import com.squareup.wire.Wire;

import java.util.ArrayList;

class TraceStore {
    public static final String GPS_TYPE = "GPS";
    public static final String SENSOR_TYPE = "SENSOR";
    public static final String TUNNEL_FLAG_TYPE = "TUNNEL_FLAG";
    public static final String SLOPE_STATUS_TYPE = "SLOPE_STATUS";
    private static volatile TraceStore sInstance;
    Context context;
    SQLiteDatabase database;
    private Handler handler;
    TraceDatabaseHelper dbHelper;
    /**
     * Built with this store, so every save, flush and clear notification passes through the
     * adapter before reaching listener.
     */
    TraceStoreListener defaultListener = new TraceStoreListenerAdapter(this);
    TraceStoreListener listener;

    public interface TraceStoreListener {
        void onSaved();

        void onFlushed();

        void onCleared();
    }

    private TraceStore(Context context) {
        this.context = context.getApplicationContext();
        dbHelper = new TraceDatabaseHelper(this.context);
        database = dbHelper.getReadableDatabase();
    }

    static TraceStore getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TraceStore.class) {
                if (sInstance == null) {
                    sInstance = new TraceStore(context);
                }
            }
        }
        return sInstance;
    }

    void setListener(TraceStoreListener listener) {
        this.listener = listener;
    }

    void saveGpsData(byte[] data) {
        saveRecord(GPS_TYPE, data);
    }

    void saveSensorData(byte[] data) {
        saveRecord(SENSOR_TYPE, data);
    }

    public void saveTunnelFlag(byte[] data) {
        saveRecord(TUNNEL_FLAG_TYPE, data);
    }

    public void saveSlopeStatus(byte[] data) {
        saveRecord(SLOPE_STATUS_TYPE, data);
    }

    // Reads the newest records and removes them from the table.
    synchronized ArrayList<TraceRecord> fetchRecords(int limit) {
        ArrayList<TraceRecord> list = new ArrayList<>();
        // The limit is concatenated into the SQL text; a null cursor yields an empty list and
        // skips the delete.
        Cursor cursor = database.rawQuery("select * from vdrtrace order by ts DESC limit " + limit, null);
        if (cursor == null) {
            return list;
        }
        int tsIndex = cursor.getColumnIndex("ts");
        int typeIndex = cursor.getColumnIndex("type");
        int dataIndex = cursor.getColumnIndex("byte_data");
        try {
            while (cursor.moveToNext()) {
                TraceRecord record = new TraceRecord();
                record.timestamp = cursor.getLong(tsIndex);
                record.type = cursor.getString(typeIndex);
                record.data = cursor.getBlob(dataIndex);
                list.add(record);
            }
        } catch (SQLiteCantOpenDatabaseException ignored) {
        }
        cursor.close();
        // Rows are deleted by timestamp, so any row that shares a ts with one of the selected rows
        // is removed too, even if it was not returned.
        database.execSQL("delete from vdrtrace where ts in (select ts from vdrtrace order by ts DESC LIMIT " + limit + ");");
        defaultListener.onCleared();
        return list;
    }

    /**
     * Parses each blob into the message class for its type and adds it to that type's list;
     * records of other types, or whose bytes fail to parse, are skipped. All four lists are
     * created up front, so each is present even when no record of that type exists.
     */
    byte[] serializeRecords(ArrayList<TraceRecord> records) {
        TraceInfo.Builder infoBuilder = new TraceInfo.Builder();
        Wire wire = new Wire();
        infoBuilder.mGpsTraceList = new ArrayList<>();
        infoBuilder.mSensorDataInfoList = new ArrayList<>();
        infoBuilder.mTunnelDataInfoList = new ArrayList<>();
        infoBuilder.mSlopeDataInfoList = new ArrayList<>();
        for (TraceRecord record : records) {
            try {
                if (record.type.equals(GPS_TYPE)) {
                    GPSTraceInfo info = wire.parseFrom(record.data, GPSTraceInfo.class);
                    infoBuilder.mGpsTraceList.add(info);
                } else if (record.type.equals(SENSOR_TYPE)) {
                    SensorDataInfo info = wire.parseFrom(record.data, SensorDataInfo.class);
                    infoBuilder.mSensorDataInfoList.add(info);
                } else if (record.type.equals(TUNNEL_FLAG_TYPE)) {
                    TunnelDataInfo info = wire.parseFrom(record.data, TunnelDataInfo.class);
                    infoBuilder.mTunnelDataInfoList.add(info);
                } else if (record.type.equals(SLOPE_STATUS_TYPE)) {
                    SlopeDataInfo info = wire.parseFrom(record.data, SlopeDataInfo.class);
                    infoBuilder.mSlopeDataInfoList.add(info);
                }
            } catch (Throwable ignored) {
            }
        }
        TraceInfo info = infoBuilder.build();
        return info.toByteArray();
    }

    /**
     * Without a handler the batch is dropped; otherwise it is inserted later on the handler
     * thread.
     */
    void insertRecordsAsync(ArrayList<TraceRecord> records) {
        if (handler != null) {
            handler.post(new RecordInsertTask(this, records));
        }
    }

    /**
     * The same handler rule as insertRecordsAsync applies, so saves made before setHandler are
     * lost.
     */
    private void saveRecord(String type, byte[] data) {
        if (handler != null) {
            handler.post(new SingleRecordSaveTask(this, type, data));
        }
    }

    /**
     * Returns -1 when compiling or running the count fails; the insert tasks use that value to
     * abandon their write.
     */
    synchronized long getRecordCount() {
        long count;
        try {
            SQLiteStatement statement = database.compileStatement("select count(*) from vdrtrace");
            if (statement == null) {
                count = -1;
            } else {
                count = statement.simpleQueryForLong();
            }
        } catch (Exception ignored) {
            count = -1;
        }
        return count;
    }

    /**
     * Records the time of the first save once; later saves leave a nonzero init time untouched.
     */
    void checkInitTime() {
        if (TracePreferences.getInstance(context).getInitTime() == 0) {
            TracePreferences.getInstance(context).setInitTime(System.currentTimeMillis());
        }
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public final class TraceRecord {
        public long timestamp;
        public String type;
        public byte[] data;
    }
}
