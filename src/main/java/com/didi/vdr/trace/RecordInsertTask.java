/*
 * Writes a batch of trace records to the vdrtrace table in one transaction on the store's handler
 * thread. It holds the store's lock so counting, trimming and inserting cannot interleave with
 * fetchRecords. A failed count drops the batch, and a table at the row cap is trimmed first. Each
 * inserted row is reported through the store's listener.
 */
package com.didi.vdr.trace;

import android.content.ContentValues;
import android.database.sqlite.SQLiteFullException;

import java.util.ArrayList;
import java.util.Iterator;

class RecordInsertTask implements Runnable {
    final TraceStore owner;
    final ArrayList records;

    RecordInsertTask(TraceStore traceStore, ArrayList arrayList) {
        this.owner = traceStore;
        this.records = arrayList;
    }

    @Override
    public void run() {
        synchronized (this.owner) {
            // getRecordCount returns -1 when the count query fails; the batch is then dropped
            // without touching the database.
            if (this.owner.getRecordCount() == -1) {
                return;
            }
            // At 60000 or more rows the helper trims old rows before this batch adds to them.
            if (this.owner.getRecordCount() >= 60000L) {
                this.owner.dbHelper.trimOldRecords(this.owner.database);
            }
            this.owner.database.beginTransaction();
            try {
                Iterator it = this.records.iterator();
                while (it.hasNext()) {
                    TraceStore.TraceRecord traceRecord = (TraceStore.TraceRecord) it.next();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("ts", Long.valueOf(traceRecord.timestamp));
                    contentValues.put("type", traceRecord.type);
                    contentValues.put("byte_data", traceRecord.data);
                    this.owner.database.insert("vdrtrace", null, contentValues);
                    // onFlushed fires once per record iterated, before the transaction is
                    // committed.
                    this.owner.defaultListener.onFlushed();
                }
                this.owner.database.setTransactionSuccessful();
            } catch (Exception e) {
                // a failed insert leaves the transaction unmarked, so the batch is rolled back below
            } catch (Throwable th) {
                try {
                    this.owner.database.endTransaction();
                } catch (SQLiteFullException e) {
                }
                throw th;
            }
            try {
                this.owner.database.endTransaction();
            } catch (SQLiteFullException e) {
            }
        }
    }
}
