package com.peltelin.driver.sdk;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Process;
import android.provider.Settings;

import com.didi.sdk.business.api.BusinessApplication;

import java.util.List;

/**
 * The program's application. Each lifecycle call is handed to {@link LifecycleHandler}, which
 * passes it on to {@link DriverApplicationLifecycleListener} by name.
 */
public class DriverApplication extends Application implements BusinessApplication {
    /**
     * These are returned as they are, not read from the package manager.
     */
    private static final String VERSION_NAME = "1.3.1";
    private static final int VERSION_CODE = 255;
    private static DriverApplication sInstance;

    /** Raised on each activity resume and lowered on each pause. */
    public int lifecycleStep;
    private volatile boolean lifecycleReady;
    /** The map settings handed to the order screens' map router; one for the whole process. */
    private final com.didichuxing.map.maprouter.sdk.base.RouterUi.RouterConfig mapRouterConfig =
            new com.didichuxing.map.maprouter.sdk.base.RouterUi.RouterConfig();

    public static DriverApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before onAttachBaseContext listeners run, so they can already call getInstance(); it
        // is null before this point.
        sInstance = this;
        LifecycleHandler.getInstance().dispatch("onAttachBaseContext", this, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        LifecycleHandler.getInstance().dispatch("onCreate", this);
        // Set only after every onCreate listener has returned, so isLifecycleReady is false while
        // they run.
        lifecycleReady = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LifecycleHandler.getInstance().dispatch("onConfigurationChanged", this, newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LifecycleHandler.getInstance().dispatch("onLowMemory", this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LifecycleHandler.getInstance().dispatch("onTrimMemory", this, level);
    }

    @Override
    public void onTerminate() {
        // The platform calls onTerminate only in emulated processes, never on production devices.
        super.onTerminate();
        LifecycleHandler.getInstance().dispatch("onTerminate", this);
    }

    /** Called when the process is about to be ended. */
    public void onProcessExit() {
        LifecycleHandler.getInstance().dispatch("onProcessExit", this);
    }

    @Override
    public Application getApplication() {
        return this;
    }

    public Context getAppContext() {
        return this;
    }

    @Override
    public ActivityManager.RunningAppProcessInfo getProcessInfo() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        // The result is null when the process list is unavailable or does not contain this pid.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    return info;
                }
            }
        }
        return null;
    }

    @Override
    public boolean isMainProcess() {
        ActivityManager.RunningAppProcessInfo info = getProcessInfo();
        // With no process info the process counts as main, so main-process setup still runs.
        return info == null || getPackageName().equals(info.processName);
    }

    public boolean isForeground() {
        // The old activity pauses before the new one resumes, so the count can be 0 between the
        // two and the app reads as background for that moment.
        return lifecycleStep > 0;
    }

    public boolean isInBackground() {
        return !isForeground();
    }

    public boolean isAppInBackground() {
        return isInBackground();
    }

    /** Whether onCreate has run, so the SDKs and listeners are set up. */
    public boolean isLifecycleReady() {
        return lifecycleReady;
    }

    /** The launcher asks for privacy consent before anything else. */
    public boolean isPrivacyCheckEnabled() {
        return true;
    }

    public boolean isDebug() {
        // This follows the manifest's debuggable flag, not the version constants.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isDebugMode() {
        return isDebug();
    }

    public boolean isDebugBuild() {
        return isDebug();
    }

    public String getVersionName() {
        return VERSION_NAME;
    }

    public int getAppVersionCode() {
        return VERSION_CODE;
    }

    public com.didichuxing.map.maprouter.sdk.base.RouterUi.RouterConfig getMapRouterConfig() {
        return mapRouterConfig;
    }

    /** The id of this install, for the location and push services. */
    public String getClientId() {
        // Since Android 8.0 this ANDROID_ID differs per app signing key and user, and a factory
        // reset changes it.
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
