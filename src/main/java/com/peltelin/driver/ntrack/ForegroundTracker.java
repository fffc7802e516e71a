package com.peltelin.driver.ntrack;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * Whether the screen is on, so a foreground app can be told active from inactive.
 */
final class ForegroundTracker {
    /**
     * Starts true, so points taken before init count as active.
     */
    private volatile boolean interactive = true;
    private boolean registered;

    private ForegroundTracker() {
    }

    static ForegroundTracker getInstance() {
        return SingletonHolder.instance;
    }

    synchronized void init(Context context) {
        if (registered) {
            return;
        }
        // Set before registering, so there is one receiver per process; a later init with another
        // context is ignored.
        registered = true;
        // The receiver is registered on the application context so it outlives any activity; it is
        // never unregistered.
        Context appContext = context.getApplicationContext();
        PowerManager powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
        // Screen broadcasts arrive only on the next change, so the current state is read now;
        // without a PowerManager the screen counts as on.
        interactive = powerManager == null || powerManager.isInteractive();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        appContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any action other than SCREEN_ON (here only SCREEN_OFF) marks the screen off.
                interactive = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
            }
        }, filter);
    }

    boolean isInteractive() {
        return interactive;
    }

    private static class SingletonHolder {
        static final ForegroundTracker instance = new ForegroundTracker();
    }
}
