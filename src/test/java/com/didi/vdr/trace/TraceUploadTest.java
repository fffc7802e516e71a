package com.didi.vdr.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.didi.vdr.TraceInfoProtoBuf.GPSTraceInfo;
import com.didi.vdr.TraceInfoProtoBuf.TraceInfo;
import com.squareup.wire.Wire;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;

import localserver.HawiinavRoutes;
import localserver.LocalServer;

/** The VDR trace: records saved through the store are kept in SQLite and uploaded in a batch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TraceUploadTest {

    /**
     * Fixed coordinates; only the timestamp tells records apart.
     */
    private static byte[] gps(long ts) {
        return new GPSTraceInfo.Builder().timestamp(ts).longitude(10.0).latitude(50.0).build().toByteArray();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 s. Idling the main looper runs posted work. A
        // timeout returns quietly and the asserts report it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void uploadsAFullBatchOfSavedRecords() throws Exception {
        LocalServer.start();
        HawiinavRoutes.TRACE.clear();
        Context context = RuntimeEnvironment.getApplication();
        TraceUploader uploader = TraceUploader.getInstance(context);
        TraceStore store = TraceStore.getInstance(context);
        // Exactly one batch, so exactly one upload should start.
        int batch = uploader.batchSize();
        for (int i = 0; i < batch; i++) {
            store.saveGpsData(gps(i));
        }
        // Also waits for the flag to clear, so counters and store are final when read.
        await(() -> HawiinavRoutes.TRACE.size() >= batch && !uploader.uploading);
        assertEquals(batch, HawiinavRoutes.TRACE.size());
        assertEquals("1-0", TracePreferences.getInstance(context).getCounters());
        // the uploaded batch left the store
        assertTrue(store.getRecordCount() < batch);
    }

    @Test
    public void fetchesNewestFirstAndSerializesOnlyKnownParsableRecords() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TraceStore store = TraceStore.getInstance(context);
        ArrayList<TraceStore.TraceRecord> records = new ArrayList<>();
        for (long ts = 1; ts <= 3; ts++) {
            TraceStore.TraceRecord r = store.new TraceRecord();
            r.timestamp = ts;
            r.type = TraceStore.GPS_TYPE;
            r.data = gps(ts);
            records.add(r);
        }
        TraceStore.TraceRecord unknown = store.new TraceRecord();
        unknown.timestamp = 4;
        unknown.type = "OTHER";
        unknown.data = gps(4);
        records.add(unknown);
        // Run on this thread so the rows exist before the count is read.
        new RecordInsertTask(store, records).run();
        assertEquals(4, store.getRecordCount());

        // Takes the newest two (timestamps 4 and 3) and removes them, so 4 rows become 2.
        ArrayList<TraceStore.TraceRecord> fetched = store.fetchRecords(2);
        assertEquals(4L, fetched.get(0).timestamp);
        assertEquals(3L, fetched.get(1).timestamp);
        assertEquals(2, store.getRecordCount());

        // Of the two fetched, only the GPS record with timestamp 3 is written. The "OTHER" type is
        // dropped, and no sensor entries appear.
        TraceInfo info = new Wire().parseFrom(store.serializeRecords(fetched), TraceInfo.class);
        assertEquals(1, info.mGpsTraceList.size());
        assertEquals(Long.valueOf(3), info.mGpsTraceList.get(0).timestamp);
        assertTrue(info.mSensorDataInfoList.isEmpty());
    }
}
