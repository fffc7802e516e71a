/*
 * Background task that finishes the delegate's startup: it registers the route requester, starts
 * the base SDK startup work and, in the main process only, adds the TTS foreground listener.
 */
package com.peltelin.driver.gsui.base;

import android.app.Application;

import com.peltelin.driver.util.AppUtils;

/**
 * DriverApplicationDelegate 的延迟初始化任务
 */
@SuppressWarnings("all")
class DelegateInitTask implements Runnable {

    final DriverApplicationDelegate delegate;
    final Application application;

    DelegateInitTask(DriverApplicationDelegate self, Application app) {
        this.delegate = self;
        this.application = app;
    }

    @Override
    public void run() {
        delegate.registerLogListener(application);
        delegate.initBaseSdk();
        // TTS listening is registered only in the main process.
        if (AppUtils.isMainProcess()) {
            delegate.registerTtsListener(application);
        }
    }
}
