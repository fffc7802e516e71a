/*
 * Stand-in for the hot-patch SDK's application shell (com.didi.sdk.onehotpatch, outside code): it
 * installs no patch; it creates the real application named by getRealApplicationName() by
 * reflection, attaches its base context and forwards the application lifecycle to it, and what the
 * activities report to this shell to the activity callbacks the real application holds.
 */
package com.didi.sdk.onehotpatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;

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
        registerActivityLifecycleCallbacks(new ActivityForwarder());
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

    /** Hands each activity event to the real application, which tells the callbacks it holds. */
    private final class ActivityForwarder implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
            forward("dispatchActivityCreated", activity, state);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            forward("dispatchActivityStarted", activity, null);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            forward("dispatchActivityResumed", activity, null);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            forward("dispatchActivityPaused", activity, null);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            forward("dispatchActivityStopped", activity, null);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            forward("dispatchActivitySaveInstanceState", activity, state);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            forward("dispatchActivityDestroyed", activity, null);
        }

        private void forward(String dispatch, Activity activity, Bundle state) {
            boolean withState = dispatch.endsWith("Created") || dispatch.endsWith("InstanceState");
            try {
                Method method = withState
                        ? Application.class.getDeclaredMethod(dispatch, Activity.class, Bundle.class)
                        : Application.class.getDeclaredMethod(dispatch, Activity.class);
                method.setAccessible(true);
                if (withState) {
                    method.invoke(realApplication, activity, state);
                } else {
                    method.invoke(realApplication, activity);
                }
            } catch (java.lang.reflect.InvocationTargetException e) {
                if (e.getCause() instanceof Error) {
                    throw (Error) e.getCause();
                }
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot forward " + dispatch, e);
            }
        }
    }
}
