/*
 * Runnable that writes the app's memory info string to the log; PushOrderProcessor.recordOrder
 * runs it on a background thread.
 */
package com.peltelin.driver.broadorder.push;

import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.SystemUtil2;

class EnvironmentLogTask implements Runnable {

    final PushOrderProcessor processor;

    EnvironmentLogTask(PushOrderProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        // An exception from reading or logging the memory info is caught and logged with its
        // message instead of being thrown.
        try {
            String environment = SystemUtil2.getMemoryInfoString(DriverApplication.getInstance());
            AppLogger.getInstance().log("PushReceiveOrderProImpl-write current Environment message: " + environment);
        } catch (Exception ex) {
            AppLogger.getInstance().log("write memory message fail: " + ex.getMessage());
        }
    }
}
