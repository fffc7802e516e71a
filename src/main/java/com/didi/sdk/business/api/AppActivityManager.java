package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;

/**
 * The activity on top and the application context, from {@link ContextProviderService}.
 */
public final class AppActivityManager {
    private static final AppActivityManager INSTANCE = new AppActivityManager();

    private AppActivityManager() {
    }

    public static AppActivityManager getInstance() {
        return INSTANCE;
    }

    /** The activity on top, or null when none is shown. */
    public Activity getCurrentActivity() {
        return ContextProviderService.getInstance().getCurrentActivity();
    }

    /**
     * This maps to ContextProviderService.getAppContext; both methods ask it on each call and keep
     * nothing here.
     */
    public Context getAppContext() {
        return ContextProviderService.getInstance().getAppContext();
    }
}
