package com.didi.sdk.business.api;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Does nothing by default. Each event is handed on to one overload per view of the application
 * ({@link ProcessInfo}, {@link ApplicationProcessInfo}, {@link LifecycleContext}, {@link AppContext}),
 * so a subclass overrides the one whose view it needs.
 */
public abstract class AbstractApplicationLifecycleListener implements ApplicationLifecycleListener {

    /**
     * These casts cannot fail, since BusinessApplication extends all four views; they only choose
     * which overload Java binds. A null application reaches all four overloads as null.
     */
    @Override
    public void onAttachBaseContext(BusinessApplication application, Context base) {
        // The order is fixed: ProcessInfo, ApplicationProcessInfo, LifecycleContext, then
        // AppContext. A subclass that overrides several views gets the same event once for each of
        // them.
        onAttachBaseContext((ProcessInfo) application, base);
        onAttachBaseContext((ApplicationProcessInfo) application, base);
        onAttachBaseContext((LifecycleContext) application, base);
        onAttachBaseContext((AppContext) application, base);
    }

    @Override
    public void onCreate(BusinessApplication application) {
        // Every event below fans out in this same order. A subclass that overrides the
        // BusinessApplication form itself skips all four views unless it calls super.
        onCreate((ProcessInfo) application);
        onCreate((ApplicationProcessInfo) application);
        onCreate((LifecycleContext) application);
        onCreate((AppContext) application);
    }

    @Override
    public void onConfigurationChanged(BusinessApplication application, Configuration newConfig) {
        onConfigurationChanged((ProcessInfo) application, newConfig);
        onConfigurationChanged((ApplicationProcessInfo) application, newConfig);
        onConfigurationChanged((LifecycleContext) application, newConfig);
        onConfigurationChanged((AppContext) application, newConfig);
    }

    @Override
    public void onLowMemory(BusinessApplication application) {
        onLowMemory((ProcessInfo) application);
        onLowMemory((ApplicationProcessInfo) application);
        onLowMemory((LifecycleContext) application);
        onLowMemory((AppContext) application);
    }

    @Override
    public void onTrimMemory(BusinessApplication application, int level) {
        // level is passed unchanged to each of the four overloads.
        onTrimMemory((ProcessInfo) application, level);
        onTrimMemory((ApplicationProcessInfo) application, level);
        onTrimMemory((LifecycleContext) application, level);
        onTrimMemory((AppContext) application, level);
    }

    @Override
    public void onTerminate(BusinessApplication application) {
        onTerminate((ProcessInfo) application);
        onTerminate((ApplicationProcessInfo) application);
        onTerminate((LifecycleContext) application);
        onTerminate((AppContext) application);
    }

    @Override
    public void onProcessExit(BusinessApplication application) {
        onProcessExit((ProcessInfo) application);
        onProcessExit((ApplicationProcessInfo) application);
        onProcessExit((LifecycleContext) application);
        onProcessExit((AppContext) application);
    }

    /**
     * Empty hooks. A subclass overrides only the views it needs and leaves the dispatch above
     * intact.
     */
    public void onAttachBaseContext(ProcessInfo processInfo, Context base) {
    }

    public void onAttachBaseContext(ApplicationProcessInfo processInfo, Context base) {
    }

    public void onAttachBaseContext(LifecycleContext lifecycle, Context base) {
    }

    public void onAttachBaseContext(AppContext app, Context base) {
    }

    public void onCreate(ProcessInfo processInfo) {
    }

    public void onCreate(ApplicationProcessInfo processInfo) {
    }

    public void onCreate(LifecycleContext lifecycle) {
    }

    public void onCreate(AppContext app) {
    }

    public void onConfigurationChanged(ProcessInfo processInfo, Configuration newConfig) {
    }

    public void onConfigurationChanged(ApplicationProcessInfo processInfo, Configuration newConfig) {
    }

    public void onConfigurationChanged(LifecycleContext lifecycle, Configuration newConfig) {
    }

    public void onConfigurationChanged(AppContext app, Configuration newConfig) {
    }

    public void onLowMemory(ProcessInfo processInfo) {
    }

    public void onLowMemory(ApplicationProcessInfo processInfo) {
    }

    public void onLowMemory(LifecycleContext lifecycle) {
    }

    public void onLowMemory(AppContext app) {
    }

    public void onTrimMemory(ProcessInfo processInfo, int level) {
    }

    public void onTrimMemory(ApplicationProcessInfo processInfo, int level) {
    }

    public void onTrimMemory(LifecycleContext lifecycle, int level) {
    }

    public void onTrimMemory(AppContext app, int level) {
    }

    public void onTerminate(ProcessInfo processInfo) {
    }

    public void onTerminate(ApplicationProcessInfo processInfo) {
    }

    public void onTerminate(LifecycleContext lifecycle) {
    }

    public void onTerminate(AppContext app) {
    }

    public void onProcessExit(ProcessInfo processInfo) {
    }

    public void onProcessExit(ApplicationProcessInfo processInfo) {
    }

    public void onProcessExit(LifecycleContext lifecycle) {
    }

    public void onProcessExit(AppContext app) {
    }
}
