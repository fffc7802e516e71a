/*
 * Runs a task repeatedly on one background-priority thread, waiting interval milliseconds (3000 by
 * default) between runs. start() creates the thread if none exists, and wakeEngine() cuts the
 * current wait short. setPaused skips runs while the thread keeps waiting. stop() cancels the
 * thread and forgets it, so a later start() makes a new one.
 */
package com.didi.map.sdk.sharetrack.soso.inner.upload;

import android.os.Process;

import com.didi.map.sdk.sharetrack.logging.TrackLogger;

/**
 * 上传引擎
 *
 */
public class UploadLoopEngine {

    private static final int defaultInterval = 3000;

    private LoopThread engineThread;

    private boolean running = false;
    private boolean stopped;
    private boolean paused;
    private long interval = defaultInterval;

    private final Object lock = new Object();

    private Runnable task;

    UploadLoopEngine(Runnable task) {
        this.task = task;
    }

    void reset() {
        stopped = false;
        running = false;
    }

    boolean isStopped() {
        return stopped;
    }

    boolean isRunning() {
        return running;
    }

    void setPaused(boolean paused) {
        this.paused = paused;
    }

    void start() {
        this.running = true;
        this.paused = false;
        startEngineThread();
    }

    void wakeEngine() {
        if (engineThread != null) {
            engineThread.wake();
        }
    }

    /**
     * Synchronized so that two concurrent start() calls cannot both see no thread and launch two
     * loops.
     */
    private synchronized void startEngineThread() {
        if (engineThread == null) {
            engineThread = new LoopThread();
            engineThread.start();
        }
    }

    void stop() {
        stopped = true;
        running = false;
        if (engineThread != null)
            engineThread.cancel();
        this.engineThread = null;
    }

    void setInterval(long interval) {
        this.interval = interval;
    }

    class LoopThread extends Thread {
        private boolean cancelled = false;

        public LoopThread() {
            super("UploadLoopEngineThread");
        }

        @Override
        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            while (!cancelled) {
                // A thread that is no longer the engine's current one returns, so a stop()
                // followed by start() leaves only the new loop running the task.
                if (engineThread != this) {
                    return;
                }
                // The task runs before the first wait, so the first run comes as soon as the
                // thread starts.
                if (!paused && task != null) {
                    TrackLogger.log("UploadLoopEngine-mTask.run()");
                    task.run();
                }
                try {
                    synchronized (lock) {
                        // Returns after interval ms, or earlier on wake(); a setInterval change
                        // applies from the next wait.
                        lock.wait(interval);
                    }
                } catch (InterruptedException e) {
                    // An interrupt is printed and the loop goes on; cancel() or losing the
                    // current-thread slot is what ends it.
                    e.printStackTrace();
                }
            }
        }

        void wake() {
            synchronized (lock) {
                lock.notify();
            }
        }

        void cancel() {
            this.cancelled = true;
            this.wake();
        }
    }

}
