/*
 * Static shortcuts to the DriverApplication singleton: its Application reference and whether its
 * lifecycle is ready; the private constructor blocks instantiation.
 */
package com.peltelin.driver.gsui.base;

import android.app.Application;

import com.peltelin.driver.sdk.DriverApplication;

/**
 * Application 上下文访问入口，提供全局 Application 引用与就绪状态
 */
@SuppressWarnings("all")
public final class AppContext {

    public static Application getApplication() {
        return DriverApplication.getInstance();
    }

    public static boolean isAppReady() {
        return DriverApplication.getInstance().isLifecycleReady();
    }

    private AppContext() {

    }
}
