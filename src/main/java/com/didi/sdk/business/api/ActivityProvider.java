package com.didi.sdk.business.api;

import android.app.Activity;

/**
 * Names the program's screens for SDK code that cannot link to them: the main screen is the
 * program's gsui main activity.
 */
public final class ActivityProvider {
    private static final ActivityProvider INSTANCE = new ActivityProvider();
    private static final String MAIN_ACTIVITY = "com.peltelin.driver.gsui.main.MainActivity";

    private ActivityProvider() {
    }

    public static ActivityProvider getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public Class<? extends Activity> getMainActivityClass() {
        try {
            // The class is looked up by name on every call, so this SDK builds without linking to
            // it. A missing class becomes an IllegalStateException that names it.
            return (Class<? extends Activity>) Class.forName(MAIN_ACTIVITY);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(MAIN_ACTIVITY, e);
        }
    }
}
