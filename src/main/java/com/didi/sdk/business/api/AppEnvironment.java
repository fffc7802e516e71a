package com.didi.sdk.business.api;

import android.content.Context;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * The application's identity and build, from the registered {@link AppInfoServiceProvider}.
 */
public final class AppEnvironment {
    private static final AppEnvironment INSTANCE = new AppEnvironment();

    private AppInfoServiceProvider info;

    private AppEnvironment() {
    }

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on first use and then kept. A lookup that finds nothing is tried again on the next
     * call.
     */
    private synchronized AppInfoServiceProvider info() {
        if (info == null) {
            info = ServiceLoader.load(AppInfoServiceProvider.class).first();
        }
        return info;
    }

    public Context getContext() {
        return ContextProviderService.getInstance().getContext();
    }

    public Context getAppContext() {
        // The same context as getContext.
        return getContext();
    }

    public String getAppName() {
        return info().getAppName();
    }

    public String getAppId() {
        return info().getAppId();
    }

    public String getChannel() {
        return info().getChannel();
    }

    /** The channel id the login service is set up with; a number. */
    public String getEnvChannelId() {
        return info().getEnvChannelId();
    }

    public String getProductId() {
        return info().getProductId();
    }

    public String getCompanyId() {
        return info().getCompanyId();
    }

    public boolean isDebug() {
        return info().isDebug();
    }

    public boolean isRelease() {
        return !isDebug();
    }

    /** "debug" or "release". */
    public String getEnvironment() {
        // Follows isDebug, so it always agrees with isRelease.
        return isDebug() ? "debug" : "release";
    }

    /** Whether the splash screen may load its ad. */
    public boolean canLoadSplash() {
        // Always true here; no build or setting changes it.
        return true;
    }

    /** The feedback tool is offered in debug builds only. */
    public boolean isFeedbackEnabled() {
        // Follows isDebug, so release builds never offer it.
        return isDebug();
    }
}
