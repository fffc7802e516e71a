package com.peltelin.driver.collect;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.peltelin.driver.broadorder.model.FilterOrder;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.upload.UploadServiceController;

/**
 * Location collection: while the driver is online or serving an order it hands a location upload
 * to the upload thread at a fixed interval, and at once when the status or the order changes.
 * Status values: 9999 online, 10000 offline, 1 serving an order.
 */
public final class CollectLocationInfoManager {
    public static final int STATUS_SERVING = 1;
    public static final int STATUS_ONLINE = 9999;
    public static final int STATUS_OFFLINE = 10000;

    static final String PARAM_COLLECT_INFO = "param_collect_info";
    /** Upload interval while online and waiting for orders. */
    static final long ONLINE_INTERVAL_MS = 10_000L;
    /** Upload interval while serving an order. */
    static final long SERVING_INTERVAL_MS = 5_000L;

    private static final CollectLocationInfoManager INSTANCE = new CollectLocationInfoManager();

    private final FilterManager filterManager = new FilterManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The tick always posts itself again, even when it skips the upload, so only stopUpload ends
     * it. The next delay is read after the upload, so a status change made meanwhile already
     * counts.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (shouldUpload()) {
                upload();
            }
            handler.postDelayed(this, currentInterval());
        }
    };

    /**
     * Volatile, as the tick reads it on the main looper whatever thread sets it.
     */
    private volatile int status = STATUS_OFFLINE;
    private volatile long lastUploadTime;
    /**
     * Guarded by this object's lock; only startUpload and stopUpload touch it.
     */
    private boolean started;

    private CollectLocationInfoManager() {
    }

    public static CollectLocationInfoManager getInstance() {
        return INSTANCE;
    }

    public FilterManager getFilterManager() {
        return filterManager;
    }

    public int getStatus() {
        return status;
    }

    /** When the last upload was sent (0 for never), in milliseconds. */
    public long getLastUploadTime() {
        return lastUploadTime;
    }

    /** Starts the periodic uploads; a second call changes nothing. */
    public synchronized void startUpload() {
        if (started) {
            return;
        }
        started = true;
        // The first periodic upload waits one interval, 5 or 10 seconds by the status at this
        // moment; notifyUpload sends one at once.
        handler.postDelayed(tick, currentInterval());
    }

    public synchronized void stopUpload() {
        // Clearing the flag lets a later startUpload post the tick again.
        started = false;
        handler.removeCallbacks(tick);
    }

    /** A new status is sent at once, so the server learns of it without waiting for the tick. */
    public void onStatusChanged(int newStatus) {
        int old = status;
        status = newStatus;
        AppLogger.getInstance().info("CollectLocationInfoManager", "status " + old + " -> " + newStatus);
        // The same status reported twice is logged but sends nothing.
        if (old != newStatus) {
            upload();
        }
    }

    public void setCurrentOrder(FilterOrder order) {
        filterManager.setCurrentOrder(order);
    }

    /** Uploads now, e.g. when the driver goes online. */
    public void notifyUpload() {
        upload();
    }

    /** Uploads now, e.g. when an order ends, so the last points reach the fare. */
    public void instantUpload() {
        upload();
    }

    /** Billing of the current order is over: its last points go up at once. */
    public void onChargingFinished() {
        upload();
    }

    /** Called by the upload task once a message has been sent. */
    public void recordActivity() {
        lastUploadTime = System.currentTimeMillis();
    }

    boolean shouldUpload() {
        // An order still set keeps uploads going after the status turned offline.
        return status != STATUS_OFFLINE || filterManager.getCurrentOrder() != null;
    }

    long currentInterval() {
        // A current order counts as serving even while the status is online, so uploads come every
        // 5 seconds.
        return status == STATUS_SERVING || filterManager.getCurrentOrder() != null
                ? SERVING_INTERVAL_MS : ONLINE_INTERVAL_MS;
    }

    private void upload() {
        Bundle extras = new Bundle();
        // The status and time go into the CollectInfo here, when the upload is asked for.
        extras.putSerializable(PARAM_COLLECT_INFO, new CollectInfo(status, System.currentTimeMillis()));
        UploadServiceController.dispatch(UploadServiceController.ACTION_UPLOAD_COLLECT_INFO, extras);
    }
}
