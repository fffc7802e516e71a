/*
 * Stand-in for the face SDK base library's EventBus: one shared Otto bus that delivers on the
 * main thread (posts from other threads are moved there).
 */
package com.ralterix.dfbasesdk.utils;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public final class EventBus {
    private static final Bus BUS = new Bus(ThreadEnforcer.MAIN);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private EventBus() {
    }

    public static Bus getBus() {
        return BUS;
    }

    public static void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            BUS.post(event);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    BUS.post(event);
                }
            });
        }
    }
}
