/*
 * Stand-in for the MAS quality SDK's report backend: whether reporting is on, whether the app is
 * in the foreground, and who is told of report results and foreground changes.
 */
package com.didichuxing.mas.sdk.quality.report.backend;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReportBackend {
    /** Told of report results and of the app moving to the foreground or background. */
    public interface Callback {
        default void onSuccess() {
        }

        default void onFailure() {
        }

        default void onForeground() {
        }

        default void onBackground() {
        }
    }

    private static final ReportBackend INSTANCE = new ReportBackend();
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    private volatile Context context;
    private volatile boolean enabled = true;
    private volatile boolean foreground = true;

    private ReportBackend() {
    }

    public static ReportBackend getInstance() {
        return INSTANCE;
    }

    public void init(Context appContext) {
        context = appContext;
    }

    public Context getContext() {
        return context;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean on) {
        enabled = on;
    }

    public boolean isForeground() {
        return foreground;
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void setForeground(boolean inForeground) {
        if (foreground == inForeground) {
            return;
        }
        foreground = inForeground;
        for (Callback callback : callbacks) {
            if (inForeground) {
                callback.onForeground();
            } else {
                callback.onBackground();
            }
        }
    }

    public void reportResult(boolean success) {
        for (Callback callback : callbacks) {
            if (success) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }
    }
}
