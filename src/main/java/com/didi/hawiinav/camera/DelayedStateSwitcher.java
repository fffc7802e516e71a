package com.didi.hawiinav.camera;

import android.os.Handler;
import android.os.Looper;

/**
 * Tracks a requested state. When it switches to 1, the switcher waits for the StateProvider to
 * report 1 as well, then stamps lastSwitch; the waiting is done by DelayedStateRunnable on the
 * main looper.
 */
public class DelayedStateSwitcher {

    private int state = 0;
    StateProvider provider;
    long lastSwitch = 0;
    public DelayedStateSwitcher(StateProvider provider) {
        this.provider = provider;
    }

    Handler handler = new Handler(Looper.getMainLooper());
    Runnable task = new DelayedStateRunnable(this);

    public void setState(int s) {
        // Within 1,000,000 ms of lastSwitch, calls are ignored and state is not updated;
        // lastSwitch starts at 0, so early calls pass.
        if (System.currentTimeMillis() - lastSwitch < 1000000) {
            return;
        }
        if (s == 1) {
            if (state != s) {
                // Coming from state 2, the first check waits 40 s; otherwise it polls after 1 s,
                // or stamps at once if the provider already reports 1.
                if (state == 2) {
                    handler.postDelayed(task, 40000);
                } else if (provider.getState() != 1) {
                    handler.postDelayed(task, 1000);
                } else {
                    lastSwitch = System.currentTimeMillis();
                }
            }
        } else {
            // Any state other than 1 cancels a pending check.
            handler.removeCallbacks(task);
        }
        state = s;
    }

    public void cancel() {
        handler.removeCallbacks(task);
    }

    public interface StateProvider {
        int getState();
    }

}
