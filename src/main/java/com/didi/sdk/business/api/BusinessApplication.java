package com.didi.sdk.business.api;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

/**
 * The application as the lifecycle listeners see it. Listeners name it by the narrower views it
 * extends, so one object is handed to all of them.
 */
public interface BusinessApplication extends ProcessInfo, ApplicationProcessInfo, LifecycleContext, AppContext {
    @Override
    Application getApplication();

    @Override
    boolean isMainProcess();

    /** The running process, or null when the system does not list it. */
    ActivityManager.RunningAppProcessInfo getProcessInfo();

    @Override
    default Context getContext() {
        return getApplication();
    }
}
