/*
 * Stand-in for the hot-patch SDK's application shell (com.didi.sdk.onehotpatch, outside code): it
 * installs no patch; it creates the real application named by getRealApplicationName() by
 * reflection, attaches its base context and forwards the application lifecycle to it.
 */
package com.didi.sdk.onehotpatch;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.lang.reflect.Method;

public abstract class ONEHotpatchApplication extends Application {
    private Application realApplication;

    /** The fully qualified name of the application that does the work. */
    public abstract String getRealApplicationName();

    public Application getRealApplication() {
        return realApplication;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            realApplication = (Application) Class.forName(getRealApplicationName(), true, getClassLoader())
                    .getDeclaredConstructor().newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(realApplication, base);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + getRealApplicationName(), e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        realApplication.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        realApplication.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        realApplication.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        realApplication.onTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        realApplication.onTerminate();
    }
}
