/*
 * Inserts one trace record, stamped with the current wall-clock time, under the store lock on the
 * handler thread. It then reports the record through onSaved, which also drives upload scheduling.
 */
package com.didi.vdr.trace;

import android.content.ContentValues;

class SingleRecordSaveTask implements Runnable {
    final TraceStore owner;
    final String type;
    final byte[] data;

    SingleRecordSaveTask(TraceStore traceStore, String type, byte[] data) {
        this.owner = traceStore;
        this.type = type;
        this.data = data;
    }

    @Override
    public void run() {
        synchronized (this.owner) {
            // A -1 count means the count query failed, so the record is discarded.
            if (this.owner.getRecordCount() == -1) {
                return;
            }
            if (this.owner.getRecordCount() >= 60000L) {
                this.owner.dbHelper.trimOldRecords(this.owner.database);
            }
            // The timestamp is taken when the task runs, not when saveRecord posted it.
            long timestamp = System.currentTimeMillis();
            ContentValues contentValues = new ContentValues();
            contentValues.put("ts", Long.valueOf(timestamp));
            contentValues.put("type", this.type);
            contentValues.put("byte_data", this.data);
            this.owner.database.insert("vdrtrace", null, contentValues);
            this.owner.defaultListener.onSaved();
        }
    }
}
