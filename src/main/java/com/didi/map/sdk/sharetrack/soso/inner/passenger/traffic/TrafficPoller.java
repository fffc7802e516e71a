/*
 * Runs a task on a background thread at a fixed interval (60 s by default), and earlier when
 * woken. start creates the thread once. pause quits and forgets it, so the next start makes a
 * fresh one. Suspension keeps the thread looping but skips the task.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger.traffic;

public class TrafficPoller {
    protected boolean paused;
    protected boolean started = false;
    protected boolean suspended;
    protected PollThread pollThread;
    protected Runnable task;

    private long intervalMs = 60000;
    private Object lock = new Object();

    public TrafficPoller(Runnable task) {
        this.task = task;
    }

    public void reset() {
        this.paused = false;
        started = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isStarted() {
        return started;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
        // Waking makes the loop run at once, so clearing suspension polls now instead of after the
        // rest of the interval.
        wakeUp();
    }

    public void start() {
        started = true;
        suspended = false;
        // If a thread already exists, no new one is made; only the flags change.
        startThread();
    }

    public void wakeUp() {
        if (pollThread != null)
            pollThread.wake();
    }

    private synchronized void startThread() {
        if (pollThread == null) {
            pollThread = new PollThread();
            pollThread.start();
        }
    }

    /**
     * Quits the current thread and clears pollThread, so a later start starts a new thread.
     */
    public void pause() {
        this.paused = true;
        started = false;
        if (pollThread != null) {
            pollThread.quit();
            pollThread = null;
        }
    }

    public void setIntervalMs(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    class PollThread extends Thread {
        private boolean stopRequested = false;

        public PollThread() {
            super("TrafficUpdateLooperThread");
        }

        public void run() {
            // 10 is Android's background thread priority.
            android.os.Process.setThreadPriority(10);
            // waits for the interval or a wake-up, then runs the task unless suspended
            while (!stopRequested) {
                try {
                    synchronized (lock) {
                        lock.wait(intervalMs);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // After pause, pollThread is null or a newer thread, so this one exits without
                // running the task even if it woke mid-wait.
                if (pollThread != this)
                    return;
                if (!suspended && task != null) {
                    task.run();
                }
            }
        }

        public void wake() {
            synchronized (lock) {
                // notify wakes the thread waiting on lock; a wake sent while the task is running
                // is not remembered.
                lock.notify();
            }
        }

        public void quit() {
            // Set before waking, so the woken loop sees it and ends.
            stopRequested = true;
            wake();
        }
    }
}
