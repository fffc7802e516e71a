package com.didi.sdk.business.api;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Receives the application's lifecycle. Callers dispatch by method name, so each name has one
 * method here; the narrower parameter views live in {@link AbstractApplicationLifecycleListener}.
 */
public interface ApplicationLifecycleListener {
    /**
     * Every method receives the application as BusinessApplication.
     * AbstractApplicationLifecycleListener splits each event into its four narrower views, so
     * extend it to handle just one view.
     */
    void onAttachBaseContext(BusinessApplication application, Context base);

    void onCreate(BusinessApplication application);

    void onConfigurationChanged(BusinessApplication application, Configuration newConfig);

    void onLowMemory(BusinessApplication application);

    void onTrimMemory(BusinessApplication application, int level);

    void onTerminate(BusinessApplication application);

    void onProcessExit(BusinessApplication application);
}
