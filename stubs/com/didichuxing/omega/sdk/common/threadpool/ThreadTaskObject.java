/*
 * Stand-in for the Omega tracking SDK: a task run on its own daemon thread by start().
 */
package com.didichuxing.omega.sdk.common.threadpool;

public abstract class ThreadTaskObject implements Runnable {
    private Thread thread;

    public synchronized void start() {
        thread = new Thread(this, getClass().getSimpleName());
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized boolean isRunning() {
        return thread != null && thread.isAlive();
    }
}
