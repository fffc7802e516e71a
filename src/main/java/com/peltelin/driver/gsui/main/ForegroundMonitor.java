/*
 * Tracks whether the app as a whole is in the foreground by counting started activities, and tells
 * registered listeners when that state flips. registerCallbacks attaches a ForegroundTracker to
 * the Application, whose start and stop hooks move its count and call notifyForegroundChanged on
 * the 0-to-1 and 1-to-0 edges. Listeners sit in a set shared by add, remove and notify, and notify
 * copies it under a lock before calling out. Entering the foreground also clears the
 * BroadOrderManager timestamp.
 */
package com.peltelin.driver.gsui.main;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.didi.sdk.business.api.foreground.ForegroundStateListener;
import com.peltelin.driver.broadorder.BroadOrderManager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 前后台切换监听类
 */
public class ForegroundMonitor {

    private static final int MAX_COUNT = 1000;

    private static class SingletonHolder {
        static final ForegroundMonitor instance = new ForegroundMonitor();
    }

    public static ForegroundMonitor getInstance() {
        return SingletonHolder.instance;
    }

    private Set<ForegroundStateListener> listeners = new CopyOnWriteArraySet<ForegroundStateListener>();

    /**
     * Each call registers a new tracker with its own count, so calling it twice would deliver
     * every change twice; call it once with the Application.
     */
    public void registerCallbacks(Application app) {
        app.registerActivityLifecycleCallbacks(new ForegroundTracker());
    }

    public void addListener(ForegroundStateListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeListener(ForegroundStateListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private void notifyForegroundChanged(int state) {
        ForegroundStateListener[] listenerArray = null;
        // The copy is taken under the lock and listeners run outside it, so a listener may add or
        // remove listeners without blocking or changing this loop.
        synchronized (listeners) {
            if (listeners.size() > 0) {
                listenerArray = new ForegroundStateListener[listeners.size()];
                listenerArray = listeners.toArray(listenerArray);
            }
        }

        if (listenerArray != null) {
            for (ForegroundStateListener listener : listenerArray) {
                listener.onForegroundStateChanged(state);
            }
        }
    }

    // Counts started activities; state 1 = foreground, 2 = background
    private class ForegroundTracker extends EmptyActivityCallbacks {
        private int activeCount = 0;

        @Override
        public void onActivityStarted(Activity activity) {
            super.onActivityStarted(activity);
            // Post-increment compares the old value: A starting (0 to 1) notifies foreground,
            // while switching to B starts B (1 to 2) before A stops (2 to 1), so that switch fires
            // nothing.
            if (activeCount++ == 0) {
                notifyForegroundChanged(1);
                BroadOrderManager.getInstance().clearTimestamp();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            super.onActivityStopped(activity);
            if (1 == activeCount--) {
                notifyForegroundChanged(2);
            }
        }
    }

    private static class EmptyActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
