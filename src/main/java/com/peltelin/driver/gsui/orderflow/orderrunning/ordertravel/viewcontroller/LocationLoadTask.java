/*
 * Runs in the background: reads the last saved icon coordinates from the fullRecordModule
 * preferences, each -1 when missing, and posts a SafetyCardTask to the main looper so the icon is
 * attached on the UI thread.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.viewcontroller;

import android.os.Handler;
import android.os.Looper;

import com.peltelin.driver.sdk.prefs.PreferenceStore;

class LocationLoadTask implements Runnable {
    final BaseViewController controller;
    final int marginRight;
    final int iconY;

    LocationLoadTask(BaseViewController controller, int marginRight, int iconY) {
        this.controller = controller;
        this.marginRight = marginRight;
        this.iconY = iconY;
    }

    @Override
    public void run() {
        PreferenceStore preferenceStore = PreferenceStore.create("fullRecordModule");
        int latestY = preferenceStore.getInt("latestLocY", -1);
        int latestX = preferenceStore.getInt("latestLocX", -1);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new SafetyCardTask(this, latestY, latestX);
        handler.post(runnable);
    }
}
