/*
 * Runs one-time setup of the app state monitor and foreground tracker: it does nothing without a
 * context or once collector.initialized is set, and it sets that flag before the init calls, so an
 * init that throws is not retried.
 */
package com.peltelin.driver.ntrack;

import android.content.Context;

class InitTask implements Runnable {

    final ExtraDataCollector collector;
    final Context context;

    InitTask(ExtraDataCollector collector, Context context) {
        this.collector = collector;
        this.context = context;
    }

    @Override
    public void run() {
        if (context == null || collector.initialized) return;
        collector.initialized = true;
        AppStateMonitor.getInstance().init(context);
        ForegroundTracker.getInstance().init(context);
    }
}
