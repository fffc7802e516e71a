package com.didi.sdk.business.api;

import android.app.Application;

/**
 * The application a lifecycle event is delivered for.
 */
public interface LifecycleContext {
    /**
     * Events carry the application, so a listener needs no activity.
     */
    Application getApplication();
}
