package com.didi.vdr.trace;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.util.ArrayList;

/**
 * Uploads the saved VDR trace in batches. It owns the trace worker thread and gives it to the
 * store, so saves start to be kept once the uploader exists. After a save it uploads when no upload
 * is in flight, the last one is at least UPLOAD_INTERVAL_MS old and a batch is full; the batch size
 * halves with each batchLevel (raised by a failure, lowered by two successes in a row).
 */
public class TraceUploader {
    /** the upload server; LocalServer's "driver.server.host" replaces it when set */
    static final String HOST = "https://vdr-trace.example";
    static final long UPLOAD_INTERVAL_MS = 60 * 1000L;
    static final int BASE_BATCH = 512;

    private static volatile TraceUploader sInstance;

    final Context context;
    Handler handler;
    int retryCount;
    int batchLevel;
    volatile boolean uploading;
    final Runnable successTask = new Runnable() {
        @Override
        public void run() {
            // This clears the guard and stamps the time; the next upload waits a full interval
            // from this moment.
            uploading = false;
            TracePreferences.getInstance(context).setLastUploadTime(System.currentTimeMillis());
        }
    };

    interface UploadCallback {
        void onUploadSuccess();

        void onUploadFailure(String reason, ArrayList<TraceStore.TraceRecord> records);
    }

    private TraceUploader(Context context) {
        // This is kept as the application context because the singleton lives for the process.
        this.context = context.getApplicationContext();
        HandlerThread thread = new HandlerThread("vdr-trace");
        thread.start();
        handler = new Handler(thread.getLooper());
        TraceStore.getInstance(this.context).setHandler(handler);
    }

    public static TraceUploader getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TraceUploader.class) {
                if (sInstance == null) {
                    sInstance = new TraceUploader(context);
                }
            }
        }
        return sInstance;
    }

    int batchSize() {
        // The size halves per level: 0 gives 512, 2 gives 128 and 9 gives 1. It stays at least 1
        // only for levels 0 to 9.
        return BASE_BATCH >> batchLevel;
    }

    void onTraceSaved() {
        if (uploading) {
            return;
        }
        // A never-set time reads 0, so the first upload is not held back. Only successTask moves
        // the time forward.
        if (System.currentTimeMillis() - TracePreferences.getInstance(context).getLastUploadTime() < UPLOAD_INTERVAL_MS) {
            return;
        }
        TraceStore store = TraceStore.getInstance(context);
        if (store.getRecordCount() < batchSize()) {
            return;
        }
        // This is set before fetching and sending, so saves arriving meanwhile return at the first
        // check.
        uploading = true;
        ArrayList<TraceStore.TraceRecord> records = store.fetchRecords(batchSize());
        byte[] body = store.serializeRecords(records);
        // The fetched records travel with the response handler, so the failure path gets back
        // exactly this batch.
        ResultCallback result = new CallbackForwarder(new CallbackHolder(
                new UploadResponseHandler(this, new UploadCallbackAdapter(this), records)));
        // When a driver.server.host system property is set, this upload goes there instead of
        // HOST.
        String host = System.getProperty("driver.server.host");
        TraceUploadService service = new RpcServiceFactory(context)
                .newRpcService(TraceUploadService.class, host != null ? host : HOST);
        service.upload(body, new UploadRpcCallback(this, result));
    }
}
