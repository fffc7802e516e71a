/*
 * Timer with one background thread that runs the task, then waits intervalMs or until woken, and
 * repeats. The thread ends once a stop is requested or the loop no longer refers to it, so a stop
 * followed by a start yields a fresh thread.
 */
package com.didi.nav.sdk.driver.upload;

import com.didi.nav.sdk.common.telemetry.NavLogger;

/**
 * 上传计时器，使用方逻辑
 * reset -> setIntervalMs -> start -> wakeUp -> stop
 * 即先执行重置，设置间隔，再执行 start 启动计时，然后可以执行其它方法
 */
public class UploadLoop {
    private static final String TAG = "k";

    /**
     * Null when no thread is running; a thread that finds a different value here exits.
     */
    private UploadLoopThread loopThread;

    // 关停
    private boolean stopped;

    private boolean running = false;

    private boolean paused;

    // 上传任务
    private Runnable task;

    private final static int DEFAULT_INTERVAL_MS = 3000;
    private long intervalMs = DEFAULT_INTERVAL_MS; // 默认间隔 3s

    private final Object lock = new Object();

    UploadLoop(Runnable runnable) {
        this.task = runnable;
    }

    void reset() {
        stopped = false;
        running = false;
    }

    void setPaused(boolean paused) {
        this.paused = paused;
    }

    boolean isStopped() {
        return stopped;
    }

    boolean isLooping() {
        return running;
    }

    /**
     * 开始计时，启动计时线程
     */
    void start() {
        running = true;
        paused = false;
        startThread();
    }

    void wakeUp() {
        if (loopThread != null) loopThread.wake();
    }

    /**
     * Synchronized so that concurrent starts still create only one thread; a call while a thread
     * exists does nothing.
     */
    private synchronized void startThread() {
        if (loopThread == null) {
            loopThread = new UploadLoopThread();
            loopThread.start();
        }
    }

    void stop() {
        stopped = true;
        running = false;

        if (loopThread != null) loopThread.requestStop();
        // Cleared so the next start creates a new thread rather than reusing the stopped one.
        loopThread = null;
    }

    /**
     * 计时线程封装
     */
    class UploadLoopThread extends Thread {
        // 是否需求停止
        private boolean stopRequested = false;

        public UploadLoopThread() {
            super("UploadLoopEngineThread");
        }

        @Override
        public void run() {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            while (!stopRequested) {
                if (loopThread != this) return;
                // A paused loop still waits each interval; it only skips the task.
                if (!paused) {
                    if (task != null) {
                        String msg = "UploadLoopEngine - mTask.run()";
                        NavLogger.info(TAG, msg);
                        // The task runs on this thread, so the period is task time plus interval:
                        // a 500 ms task with the default 3000 ms gives about 3.5 s.
                        task.run();
                    }
                }
                try {
                    // An intervalMs of 0 makes the wait block until wake is called.
                    synchronized (lock) {
                        // 等待 intervalMs，或被 wake() 提前唤醒
                        lock.wait(intervalMs);
                    }
                } catch (InterruptedException e) {
                    // An interruption only cuts the current wait short; the loop keeps going until
                    // requestStop.
                    e.printStackTrace();
                }
            }
        }

        /**
         * notify reaches only a thread that is already waiting. A wake sent while the task runs is
         * lost, so a stop requested then takes effect after the next full wait.
         */
        void wake() {
            synchronized (lock) {
                // 唤醒等待中的计时线程
                lock.notify();
            }
        }

        // 请求停止
        void requestStop() {
            this.stopRequested = true;
            wake();
        }
    }

    /**
     * Read at each wait, so a new value applies from the next wait.
     */
    void setIntervalMs(long intervalMs) {
        this.intervalMs = intervalMs;
    }
}
