/*
 * Watches GPS fix quality on a background thread to drive tunnel navigation. start() needs a
 * location permission, replaces any live watcher and gives it the stored listener. feedLocation
 * passes each fix to the watcher, which records the arrival time and the fix timestamp when
 * accuracy is within the limit. The watcher wakes about once a second and moves between
 * STATUS_GPS_OK and STATUS_GPS_NOT_VALID. It calls onGpsValid or onDeadReckoning with a timestamp
 * extrapolated from the last fix, and stop() or shutdown ends it by clearing its flag and
 * interrupting its wait.
 */
package com.didi.hawiinav.core.navigation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.common.utils.NavFlags;
import com.didi.map.location.MapEventInfo;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 隧道模式模拟器
 */
public final class TunnelSimulator {
    private static final String TAG = "TunnelSimulator";
    /**
     * True only after a watcher started successfully and until stop(); isRunning reads it under
     * the same lock.
     */
    private volatile boolean running = false;
    @Nullable
    private GpsSignalWatcher watcher;
    /**
     * Kept here so that start() can give it to each new watcher.
     */
    @Nullable
    private volatile TunnelListener listener;
    private final Context context;

    public TunnelSimulator(@NonNull Context context) {
        // Holding the application context keeps the simulator from retaining the Activity or
        // Service that was passed in.
        this.context = context.getApplicationContext();
    }

    public synchronized void start() {
        boolean hasPermission = false;
        // Either fine or coarse permission is enough, and an exception during the check counts as
        // no permission.
        try {
            hasPermission = ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                HWLog.d(1, TAG, this + "Failed to get ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission");
            }
        } catch (Exception ignored) {
        }

        if (!hasPermission) {
            return;
        }

        try {
            // A live watcher is shut down before its reference is replaced, so the old thread
            // leaves its loop.
            if (watcher != null && watcher.isAlive()) {
                watcher.shutdown();
            }
            watcher = new GpsSignalWatcher(this);
            watcher.setListener(listener);
            watcher.start();
            log(this + " started.");
            // Set only after the thread starts, so an exception here leaves running as it was.
            running = true;
        } catch (Exception exception) {
            log(this + "Failed requestLocation of GPS " + exception.getMessage());
            exception.printStackTrace();
        }
    }

    public synchronized void stop() {
        // Cleared even when there is no watcher; the reference is kept, and onLocation ignores
        // fixes once that thread has ended.
        running = false;
        if (watcher != null && watcher.isAlive()) {
            watcher.shutdown();
        }
    }

    public void feedLocation(MapEventInfo mapLocation) {
        // Read once so that the null check and the call use the same watcher.
        GpsSignalWatcher watcher = this.watcher;
        if (watcher != null) {
            watcher.onLocation(mapLocation);
        }
    }

    public synchronized boolean isRunning() {
        return running;
    }

    /**
     * Applies to the current watcher and is kept, so every watcher created by start() receives it.
     */
    public void setListener(TunnelListener listener) {
        this.listener = listener;
        GpsSignalWatcher watcher = this.watcher;
        if (watcher != null) {
            watcher.setListener(listener);
        }
    }

    private static void log(String msg) {
        HWLog.write(1, TAG, msg);
    }

    private static final class GpsSignalWatcher extends Thread {

        /**
         * Shared across watchers, so thread names get increasing suffixes: 0, 1, 2 and so on.
         */
        private static final AtomicInteger threadCount = new AtomicInteger(0);
        /**
         * Held weakly and used only for the shutdown log message.
         */
        private final WeakReference<TunnelSimulator> owner;
        private volatile boolean running = true;
        /**
         * Set when onGpsValid has fired in the current cycle, so onDeadReckoning is not sent in
         * that same cycle.
         */
        private boolean done = false;
        /**
         * Starts at 0, which is outside both statuses, so the first setStatus in run always counts
         * as a change.
         */
        private int status = 0;
        /**
         * -1 means no accepted fix since the start or the last timeout.
         */
        private volatile long mLastValidGpsTime = -1;

        private TunnelListener listener;

        // 收到定位时的系统时间, 定位自身的timestamp
        private final long mGpsClock[] = new long[2];
        // 定位精度阈值，超过则认为GPS无效
        private final static int MAX_ACCURACY = NavFlags.getGpsAccuracyLimit(70);

        GpsSignalWatcher(TunnelSimulator owner) {
            super("GPSSignalWatcher" + threadCount.getAndIncrement());
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void run() {
            // Every new watcher begins NOT_VALID and notifies the listener only if one is already
            // set.
            setStatus(TunnelListener.STATUS_GPS_NOT_VALID, "Initial Status as STATUS_GPS_NOT_VALID");
            try {
                synchronized (this) {
                    // The first check comes after up to 5 s; notifyAll from onLocation or
                    // setStatus ends this wait early.
                    wait(5000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restoring the interrupt flag makes the next wait(1000) throw at once, which
                // breaks the loop.
                Thread.currentThread().interrupt();
            }
            while (running) {
                synchronized (this) {
                    this.done = false;
                    try {
                        switch (status) {
                        case TunnelListener.STATUS_GPS_OK:
                            // More than 5 s without an accepted fix drops back to NOT_VALID and
                            // resets the time; continue skips the wait and checks again at once.
                            if (System.currentTimeMillis() - mLastValidGpsTime > 5000) {
                                setStatus(TunnelListener.STATUS_GPS_NOT_VALID, "GPS Location timeout");
                                mLastValidGpsTime = -1;
                                continue;
                            }
                            break;
                        case TunnelListener.STATUS_GPS_NOT_VALID:
                            if (mLastValidGpsTime != -1) {
                                // A fix accepted since the last reset moves the status to OK and
                                // checks again without waiting.
                                setStatus(TunnelListener.STATUS_GPS_OK, "Received GPS Location.");
                                continue;
                            } else if (this.listener != null) {
                                this.done = true;
                                // Example: the last fix arrived at system time 10000 with
                                // timestamp 500000, so at 12500 the listener gets 502500. Before
                                // any fix both slots are 0, which makes the value the current
                                // system time.
                                this.listener.onGpsValid(mGpsClock[1]
                                        + (System.currentTimeMillis() - mGpsClock[0]));
                            }
                        default:
                            break;
                        }

                        // 本次是否已处理过
                        if (!done && isGpsStale() && this.listener != null) {
                            this.listener.onDeadReckoning(mGpsClock[1]
                                    + (System.currentTimeMillis() - mGpsClock[0]));
                        }

                        // About a one-second cycle. A new fix or a status change wakes it early,
                        // and an interrupt from shutdown breaks the loop.
                        wait(1000);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
        }

        /**
         * 关闭线程
         */
        void shutdown() {
            log(this.owner.get() + "Shutdown");
            running = false;
            // The interrupt wakes any wait, so the thread sees running as false without waiting
            // out its timeout.
            interrupt();
        }

        void onLocation(MapEventInfo location) {
            synchronized (this) {
                // Fixes are ignored before the thread starts and after it has ended.
                if (!isAlive()) {
                    return;
                }
                // An inaccurate fix only changes the status and leaves the recorded times
                // untouched.
                if (location.accuracy > MAX_ACCURACY) {
                    setStatus(TunnelListener.STATUS_GPS_NOT_VALID, "GPS accuracy > " + MAX_ACCURACY + ".");
                    return;
                }

                mLastValidGpsTime = System.currentTimeMillis();

                mGpsClock[0] = System.currentTimeMillis();
                mGpsClock[1] = location.timestamp;

                // The monitor is already held, so re-entering is allowed; notifyAll wakes the run
                // loop so it handles the fix at once.
                synchronized (this) {
                    notifyAll();
                }
            }
        }

        boolean isGpsStale() {
            // Example: a fix that arrived at 10000 counts as stale from 11101 on.
            return System.currentTimeMillis() - mGpsClock[0] > 1100;
        }

        /**
         * Synchronized so that the run loop, which reads listener under the same lock, sees the
         * new value.
         */
        synchronized void setListener(TunnelListener listener) {
            this.listener = listener;
        }
        private void setStatus(int newStatus, String reason) {
            // Only STATUS_GPS_OK (1) and STATUS_GPS_NOT_VALID (2) are accepted.
            if (newStatus < TunnelListener.STATUS_GPS_OK
                    || newStatus > TunnelListener.STATUS_GPS_NOT_VALID) {
                throw new IllegalArgumentException("Status should be greater or equal to "
                        + "STATUS_GPS_OK and less or equal to STATUS_GPS_NOT_VALID");
            }

            // Setting the same status again does nothing: there is no log, no callback and no
            // wake-up.
            if (status != newStatus) {
                HWLog.print(TAG, "MoveStatus to " + (newStatus == TunnelListener.STATUS_GPS_OK
                        ? "STATUS_GPS_OK" : "STATUS_GPS_NOT_VALID") + " because of " + reason);
                status = newStatus;
                // 隧道模式变更回调
                TunnelListener listener = this.listener;
                if (listener != null) {
                    listener.onStatusChanged(status);
                }
                synchronized (this) {
                    notifyAll();
                }
            }
        }
    }

    public interface TunnelListener {
        /**
         * These two values set the range that setStatus accepts.
         */
        int STATUS_GPS_OK = 1;
        int STATUS_GPS_NOT_VALID = 2;

        /**
         * GPS状态变更回调
         */
        void onStatusChanged(int status);

        /**
         * GPS无效状态下的周期回调，参数为推算出的定位时间
         */
        void onGpsValid(long timeStamp);

        /**
         * 距上次有效定位超过1.1秒时回调，参数为推算出的定位时间
         */
        void onDeadReckoning(long timeStamp);
    }
}
