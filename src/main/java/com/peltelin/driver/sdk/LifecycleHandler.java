/*
 * Reflective bridge to the application lifecycle listener. The singleton loads
 * DriverApplicationLifecycleListener by name through the application's class loader and maps each
 * public ApplicationLifecycleListener method by its name. dispatch then invokes the method of the
 * given name on that listener and logs any failure inside the call. If the listener cannot be
 * created, every dispatch does nothing.
 */
package com.peltelin.driver.sdk;

import android.util.Log;

import com.didi.sdk.business.api.ApplicationLifecycleListener;
import com.peltelin.driver.sdk.log.AppLogger;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LifecycleHandler {
    private static final String TAG = "LifecycleHandler";
    private static final String PACKAGE_NAME = DriverApplication.class.getPackage().getName();
    private static final String LISTENER_CLASS = PACKAGE_NAME + ".DriverApplicationLifecycleListener";
    /**
     * Declared after the name constants so that they are set when the constructor runs; above
     * LISTENER_CLASS it would load a null name and leave the listener null. Loading this class
     * needs DriverApplication.getInstance() to be available.
     */
    private static final LifecycleHandler INSTANCE = new LifecycleHandler();

    private final Object listener;
    private final Map<String, Method> methods;

    public static final LifecycleHandler getInstance() {
        return INSTANCE;
    }

    private static Object createListener() {
        try {
            // Needs a public no-argument constructor. Any failure is logged and yields null, which
            // makes dispatch return without doing anything. Constructing the listener installs it
            // as the default uncaught exception handler.
            return Class.forName(LISTENER_CLASS, true, DriverApplication.getInstance().getClassLoader()).newInstance();
        } catch (Exception ex) {
            Log.e(TAG, ex.getLocalizedMessage(), ex);
            return null;
        }
    }

    private LifecycleHandler() {
        listener = createListener();
        methods = Collections.unmodifiableMap(loadMethods());
    }

    void dispatch(String lifecycle, Object... args) {
        if (listener == null) {
            return;
        }
        // At least one argument is required; for example, dispatch("onProcessExit", app) calls
        // listener.onProcessExit(app).
        if (args == null || args.length < 1) {
            throw new IllegalArgumentException("Too few arguments");
        }
        if (!methods.containsKey(lifecycle)) {
            throw new IllegalArgumentException("Lifecycle " + lifecycle + " not found");
        }
        try {
            // A wrong argument count or type, or a throw inside the listener, ends up here and is
            // only logged.
            methods.get(lifecycle).invoke(listener, args);
        } catch (Exception ex) {
            AppLogger.getInstance().log(TAG, ex.getLocalizedMessage(), ex);
        }
    }

    static Map<String, Method> loadMethods() {
        Map<String, Method> map = new HashMap<>();
        try {
            Class<?> listener = Class.forName(ApplicationLifecycleListener.class.getName(), true, DriverApplication.getInstance().getClassLoader());
            for (Method method : listener.getMethods()) {
                // Methods are keyed by name alone, so for an overloaded name only the last method
                // that getMethods returns is kept. If the interface cannot be loaded, the map
                // stays empty and every dispatch to an existing listener throws "not found".
                map.put(method.getName(), method);
            }
        } catch (Exception ex) {
            AppLogger.getInstance().log(TAG, ex.getLocalizedMessage(), ex);
        }
        return map;
    }
}
