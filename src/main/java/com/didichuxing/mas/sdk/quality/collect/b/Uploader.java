package com.didichuxing.mas.sdk.quality.collect.b;

import com.didichuxing.mas.sdk.quality.collect.b.a.UploadConfig;
import com.didichuxing.mas.sdk.quality.collect.b.b.ReportBatch;
import com.didichuxing.mas.sdk.quality.collect.b.b.ReportItem;
import com.didichuxing.mas.sdk.quality.report.backend.ReportBackend;
import com.didichuxing.omega.sdk.analysis.Tracker;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Collects report items into batches of UploadConfig.batchSize and sends full batches; a failed
 * send is told to the backend, and the listener sends what is left.
 */
public class Uploader {
    private final Deque<ReportBatch> pending = new ArrayDeque<>();

    public Uploader() {
        // Each new Uploader adds one more listener to the shared backend.
        ReportBackend.getInstance().addCallback(new UploadListener(this));
    }

    public synchronized void add(String eventType, String value, String tags) {
        ReportBatch batch = pending.peekLast();
        // A new batch starts when none is pending or the last is full, so no batch holds more than
        // batchSize items.
        if (batch == null || batch.getItems().size() >= UploadConfig.batchSize) {
            batch = new ReportBatch();
            pending.addLast(batch);
        }
        batch.addItem(eventType, value, tags);
        // count follows the item total after every add.
        batch.setCount(batch.getItems().size());
        // With batchSize 3, the third add fills the batch and sends every pending batch, not only
        // this one.
        if (batch.getItems().size() >= UploadConfig.batchSize) {
            flushReports();
        }
    }

    public synchronized boolean hasPendingReports() {
        return !pending.isEmpty();
    }

    /** Sends every pending batch; a batch that cannot be sent stays pending. */
    public synchronized void flushReports() {
        // When disabled, batches stay queued for a later flush.
        if (!UploadConfig.enabled) {
            return;
        }
        while (!pending.isEmpty()) {
            // Peek rather than poll: a batch leaves the queue only after all its items were
            // tracked.
            ReportBatch batch = pending.peekFirst();
            try {
                for (ReportItem item : batch.getItems()) {
                    Map<String, Object> attrs = new HashMap<>();
                    attrs.put("value", item.getValue());
                    // Tags are joined with commas, so a and b become "a,b".
                    attrs.put("tags", String.join(",", item.getTags()));
                    Tracker.trackEvent(item.getName(), null, attrs);
                }
            } catch (RuntimeException e) {
                // The batch stays first in the queue and is sent whole on the next flush, items
                // before the failure included.
                ReportBackend.getInstance().reportResult(false);
                return;
            }
            pending.removeFirst();
            // Each batch sent is reported to the backend on its own.
            ReportBackend.getInstance().reportResult(true);
        }
    }
}
