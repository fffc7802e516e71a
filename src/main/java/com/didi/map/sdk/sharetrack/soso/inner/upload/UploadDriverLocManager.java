/*
 * Drives periodic driver-status uploads from one process-wide instance. An UploadLoopEngine thread
 * fires UploadTickRunnable each interval, which posts UploadCheckRunnable to the main-looper
 * handler; that calls doUpload, so the status is read and any long-connection send happens on the
 * main thread, while HTTP posts go to a single-thread executor. Until setConnection supplies a
 * provider, ticks only log. stop() discards the engine and executor, and the next start() builds
 * fresh ones.
 */
package com.didi.map.sdk.sharetrack.soso.inner.upload;

import android.os.Handler;
import android.os.Looper;

import com.didi.map.sdk.proto.driver.DriverStatus;
import com.didi.map.sdk.proto.driver.PersistentConnMsg;
import com.didi.map.sdk.sharetrack.connection.LongConnection;
import com.didi.map.sdk.sharetrack.entity.PushMessage;
import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.map.sdk.sharetrack.util.Toggles;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.ByteString;

/**
 * 上传司机位置信息管理类
 *
 */
public class UploadDriverLocManager implements UploadController {
    Handler handler;
    DriverStatusProvider paramGetter;
    /**
     * Volatile because start() and stop() write it while UploadTickRunnable reads it on the engine
     * thread.
     */
    volatile boolean running;
    private Runnable loopTask;
    private UploadLoopEngine loopEngine;
    private ExecutorService executor;
    private LongConnection connection;

    private UploadDriverLocManager() {
        running = false;
        // Bound to the main looper, so every upload check, and with it doUpload, runs on the main
        // thread.
        handler = new Handler(Looper.getMainLooper());
        loopTask = new UploadTickRunnable(this);
        ensureResources();
    }

    private void ensureResources() {
        if (loopEngine == null) {
            loopEngine = new UploadLoopEngine(loopTask);
            loopEngine.reset();
        }
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    public static UploadDriverLocManager getInstance() {
        return SingletonHolder.instance;
    }

    final void doUpload() {
        final DriverStatus uploadParam = paramGetter.getDriverStatus();
        if (uploadParam == null) {
            TrackLogger.log("UploadDriverLocManager - doUpload - uploadParam is null");
            return;
        }
        //这里处理 优先判断 是否已经建立pss,如果建立了,就采用pss,反之则继续用 http 上传
        if (Toggles.isLongConnUploadEnabled() && (connection != null && connection.isConnected())) {
            byte[] buf = uploadParam.toByteArray();

            PersistentConnMsg msg = new PersistentConnMsg.Builder().type(PersistentConnMsg.Type.ReportDrvStatus)
                    .msg(ByteString.of(buf, 0, buf.length))
                    .build();

            PushMessage request = new PushMessage();
            // The pushed payload is the wrapped PersistentConnMsg with type ReportDrvStatus, not
            // the raw status bytes; 31 is set as given.
            request.type = 31;
            request.data = msg.toByteArray();
            connection.send(request);
            TrackLogger.log("UploadDriverLocManager - doUpload - use Long Connection ");
        } else {
            // After stop() the executor is null, so a check already queued on the handler drops
            // the HTTP upload. A shut-down executor is replaced here because submit would
            // otherwise reject the task.
            if (executor != null) {
                if (executor.isShutdown()) {
                    executor = Executors.newSingleThreadExecutor();
                }
                executor.submit(new HttpUploadRunnable(this, uploadParam));
            }
        }
    }

    @Override
    public void setConnection(DriverStatusProvider paramGetter) {
        this.paramGetter = paramGetter;
    }

    /**
     * 设置长连接
     *
     * @param connection
     */
    @Override
    public void setLongConnection(LongConnection connection) {
        this.connection = connection;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void start() {
        // With the toggle off, start() returns before setting running, so isRunning() stays false.
        if (!Toggles.isUploadEnabled()) {
            TrackLogger.log("UploadDriverLocManager - start - apollo toggle closed!");
            return;
        }
        // stop() nulls both the engine and the executor, so a restart rebuilds them here; reset()
        // clears the new engine's stopped and running flags.
        if (loopEngine == null) {
            loopEngine = new UploadLoopEngine(loopTask);
            loopEngine.reset();
        }
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        running = true;
        loopEngine.start();
        TrackLogger.log("UploadDriverLocManager - start - mUploadService is running...");
    }

    @Override
    public void stop() {
        // The engine is stopped only while this manager has it marked running; its thread is
        // cancelled and woken so it exits after the current task.
        if (loopEngine != null && running) {
            loopEngine.stop();
        }

        if (executor != null) {
            executor.shutdownNow();
        }

        loopEngine = null;
        executor = null;
        running = false;
        TrackLogger.log("UploadDriverLocManager - stop - shutdown mUploadService");
    }

    /**
     * Holder idiom: the instance, with its handler and executor, is created on the first
     * getInstance() call, and class initialization makes that happen once.
     */
    private static final class SingletonHolder {
        static UploadDriverLocManager instance = new UploadDriverLocManager();
    }
}
