/*
 * Process-wide singleton that sends the driver status on a timer. Each tick goes from the
 * UploadLoop thread (LoopTick) to the main thread (PostUploadTask) and into doUpload. doUpload
 * either sends through the long connection on the main thread or hands an HttpUploadTask to a
 * single-thread executor. start and stop rebuild the loop and the executor, and the volatile
 * running flag is how the timer thread learns of a stop.
 */
package com.didi.nav.sdk.driver.upload;

import android.os.Handler;
import android.os.Looper;

import com.didi.map.sdk.proto.driver.DriverStatus;
import com.didi.map.sdk.proto.driver.PersistentConnMsg;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.utils.ApolloToggle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.ByteString;

/**
 * 上传路况信息管理器
 * <p>
 * 计时器逻辑: 当执行了 {@link UploadDriverLocManager#start()}
 * 方法后，会启动一个线程作为计时器线程 {@link UploadLoop.UploadLoopThread} ，
 * 计数间隔默认为 3 秒， 当计时完成后，将执行上传参数构建，
 * 参数构建需要外部注册，注册方法为 {@link UploadDriverLocManager#setStatusGetter(DriverStatusGetter)} （计时线程）。
 * <p>
 * 上传逻辑：上传逻辑在 {@link UploadDriverLocManager#doUpload() } 方法。
 * 当满足条件时，上传会由长连接上传，当长连接上传不可用时，会以http方式上传 （http为真实请求线程）。 上传能力需要外部注册，
 * 注册方法为  {@link UploadDriverLocManager#setLongConnection(LongConnectionChannel)}
 * <p>
 */
public class UploadDriverLocManager implements UploadController {

    static final String TAG = "e";

    /**
     * Holder idiom: the instance is built on the first getInstance call, and JVM class
     * initialization guards against concurrent creation.
     */
    private static final class SingletonHolder {
        static UploadDriverLocManager INSTANCE = new UploadDriverLocManager();
    }

    /**
     * Package-private because PostUploadTask reads it before calling doUpload.
     */
    DriverStatusGetter statusGetter;

    private LongConnectionChannel longConnection;

    private UploadLoop loopEngine;
    /**
     * Has one thread, so HTTP uploads run one at a time in submission order.
     */
    private ExecutorService executor;
    volatile boolean running = false;
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Kept for the manager's whole life, so every rebuilt UploadLoop drives the same tick.
     */
    private Runnable loopTick = new LoopTick(this);

    public static UploadDriverLocManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * init builds the loop and the executor but starts nothing; uploads begin only with start.
     */
    private UploadDriverLocManager() {
        init();
    }

    private void init() {
        if (loopEngine == null) {
            loopEngine = new UploadLoop(loopTick);
            loopEngine.reset();
        }
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    /**
     * 实行一次上传
     * 当满足长连接上传条件时，数据上传采用长连接方式，反之用http上传
     */
    final void doUpload() {
        DriverStatusGetter paramGetter = statusGetter;
        if (paramGetter == null) {
            NavLogger.info(TAG, "UploadDriverLocManager - doUpload - mParamGetter is null");
            return;
        }

        // Called on the main thread at each tick; a null status skips only this tick.
        final DriverStatus uploadParam = paramGetter.getDriverStatus();

        if (uploadParam == null) {
            String msg = "UploadDriverLocManager - doUpload - uploadParam is null";
            NavLogger.info(TAG, msg);
            return;
        }

        // The toggle and the connection are checked on every upload, so either can change at
        // runtime and the next tick follows the change.
        if (ApolloToggle.isLongConnectionEnabled()) {
            LongConnectionChannel conn = longConnection;
            boolean connected = conn != null && conn.isConnected();
            if (connected) {
                PersistentConnMsg.Builder builder;
                builder = new PersistentConnMsg.Builder();
                builder.type = PersistentConnMsg.Type.ReportDrvStatus;

                // The status bytes become the inner msg of a ReportDrvStatus message, and that
                // message's bytes become the UploadMessage payload.
                byte[] bytes = uploadParam.toByteArray();
                ByteString bs = ByteString.of(bytes, 0, bytes.length);
                builder.msg = bs;

                PersistentConnMsg m = builder.build();
                byte[] bytes1 = m.toByteArray();
                int type = 31;

                UploadMessage msg = new UploadMessage();
                msg.type = type;
                msg.payload = bytes1;

                // Sent on the calling main thread; the return that follows keeps the same status
                // from also going over HTTP.
                conn.send(msg);
                NavLogger.info(TAG, "UploadDriverLocManager - doUpload - use Long Connection ");
                return;
            }
        }
        // 长连接不可用时，通过http发送
        ExecutorService service = executor;
        // executor is null after stop, so an HTTP upload reaching this point after stop is
        // dropped.
        if (service != null) {
            DriverStatus driverStatus = uploadParam;
            service.submit(new HttpUploadTask(this, driverStatus));
        }
    }

    /**
     * 注册上传信息获取接口。
     */
    @Override
    public void setStatusGetter(DriverStatusGetter getter) {
        this.statusGetter = getter;
    }

    /**
     * 注入长连接通道实现。
     */
    @Override
    public void setLongConnection(LongConnectionChannel channel) {
        this.longConnection = channel;
    }

    /**
     * 是否处于运行态。
     */
    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * 启动上传引擎。
     */
    @Override
    public void start() {
        // 检测 ApolloToggle 是否允许上传，未允许则不启动
        boolean enabled = ApolloToggle.isUploadEnabled();
        if (!enabled) {
            String msg = "UploadDriverLocManager - start - apollo toggle closed!";
            NavLogger.info(TAG, msg);
            return;
        }
        // stop nulls both the loop and the executor, so a start after stop builds fresh ones here.
        if (loopEngine == null) {
            loopEngine = new UploadLoop(loopTick);
            loopEngine.reset();
        }

        if ((executor == null) || (executor.isShutdown())) {
            executor = Executors.newSingleThreadExecutor();
        }

        // Set before the loop starts, because its thread runs the first tick at once and LoopTick
        // drops ticks while running is false.
        running = true;

        // A second start while the thread is alive creates no new thread.
        loopEngine.start();

        String msg2 = "UploadDriverLocManager - start - mUploadService is running...";
        NavLogger.info(TAG, msg2);
    }

    /**
     * 停止上传引擎。
     */
    @Override
    public void stop() {
        if (loopEngine != null) {
            if (running) {
                loopEngine.stop();
            }
        }

        if (executor != null) {
            // shutdownNow also tries to interrupt an HTTP upload that is in progress.
            executor.shutdownNow();
        }

        loopEngine = null;
        executor = null;

        running = false;
        NavLogger.info(TAG, "UploadDriverLocManager - stop - shutdown mUploadService");
    }
}
