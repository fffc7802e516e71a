/*
 * Runs AppInfo.load() on a separate, named thread once started.
 */
package com.didichuxing.upgrade.util;

final class PingThread extends Thread {
    PingThread(String threadName) {
        super(threadName);
    }

    @Override
    public void run() {
        AppInfo.load();
    }
}
