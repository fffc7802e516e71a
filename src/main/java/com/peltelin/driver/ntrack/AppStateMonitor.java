/*
 * Tracks whether the app is in the foreground by counting started activities through lifecycle
 * callbacks registered on the Application. The single shared instance learns nothing until init
 * registers those callbacks, and it reports UNKNOWN until the first activity start. Each start or
 * stop updates the count and the current activity name, then passes the derived state to every
 * listener on the thread that delivered the callback.
 */
package com.peltelin.driver.ntrack;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArrayList;

public class AppStateMonitor {

    public enum AppState {FOREGROUND, BACKGROUND, UNKNOWN}

    public interface StateListener {
        /**
         * @param activityName simple name of the last started activity, null once that activity has stopped.
         */
        void onStateChanged(AppState state, String activityName);
    }

    private final ActivityTracker lifecycleCallbacks = new ActivityTracker();

    /**
     * Stays false until the first activity start, so getAppState can tell "never observed" apart
     * from background.
     */
    private volatile boolean started = false;

    private volatile int startedActivityCount = 0;

    private volatile String currentActivityName;

    /**
     * A copy-on-write list lets notifyListeners iterate while listeners are added or removed
     * without a concurrent modification error.
     */
    private CopyOnWriteArrayList<StateListener> listeners = new CopyOnWriteArrayList<StateListener>();


    private AppStateMonitor() {

    }

    public static AppStateMonitor getInstance() {

        return SingletonHolder.instance;
    }

    public void init(Context context) {
        Context appContext = context.getApplicationContext();
        // Callbacks are registered only when the application context is an Application; otherwise
        // no events arrive and the state stays UNKNOWN.
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    public AppState getAppState() {
        if (started) {
            return startedActivityCount > 0 ? AppState.FOREGROUND : AppState.BACKGROUND;
        }
        return AppState.UNKNOWN;
    }

    public String getCurrentActivityName() {
        return currentActivityName;
    }

    public void addListener(StateListener listener) {
        if (null != listener) {
            listeners.add(listener);
        }
    }

    public void removeListener(StateListener listener) {
        if (null != listener) {
            listeners.remove(listener);
        }
    }

    private void notifyListeners(AppState state, String activityName) {
        for (StateListener listener : listeners) {
            listener.onStateChanged(state, activityName);
        }
    }


    private static class SingletonHolder {
        static AppStateMonitor instance = new AppStateMonitor();
    }


    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) { }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivityCount++;
            currentActivityName = activity.getClass().getSimpleName();
            started = true;
            notifyListeners(getAppState(), getCurrentActivityName());
        }

        @Override
        public void onActivityResumed(Activity activity) { }

        @Override
        public void onActivityPaused(Activity activity) { }

        @Override
        public void onActivityStopped(Activity activity) {
            // Clamps at zero so a stop without a matching start cannot make the count negative;
            // for example, a count of 1 becomes 0 and the state turns to BACKGROUND.
            startedActivityCount = startedActivityCount > 0 ? --startedActivityCount : 0;
            // Clears the name only if the stopping activity has the same simple class name as the
            // last started one; if A starts B and A stops afterwards, B's name is kept.
            if (TextUtils.equals(activity.getClass().getSimpleName(), currentActivityName)) {
                currentActivityName = null;
            }
            notifyListeners(getAppState(), getCurrentActivityName());
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }

        @Override
        public void onActivityDestroyed(Activity activity) { }
    }

}
