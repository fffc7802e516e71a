package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * Gives the application, its context and the top activity, from the registered
 * {@link AppContextServiceProvider}.
 */
public final class ContextProviderService implements AppContext {
    private static final ContextProviderService INSTANCE = new ContextProviderService();

    /**
     * Found once and then kept; a lookup that gave null is tried again on the next call.
     */
    private AppContextServiceProvider provider;

    private ContextProviderService() {
    }

    public static ContextProviderService getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that concurrent first calls do a single lookup and all of them see the kept
     * provider.
     */
    private synchronized AppContextServiceProvider provider() {
        if (provider == null) {
            provider = ServiceLoader.load(AppContextServiceProvider.class).first();
        }
        return provider;
    }

    @Override
    public Application getApplication() {
        return provider().getApplication();
    }

    /**
     * getApp, getAppContext and getCurrentActivity are other names for the getter just above each
     * of them.
     */
    public Application getApp() {
        return getApplication();
    }

    @Override
    public Context getContext() {
        return provider().getContext();
    }

    public Context getAppContext() {
        return getContext();
    }

    /**
     * This gives a FragmentActivity; getCurrentActivity returns the same object typed as a plain
     * Activity.
     */
    public FragmentActivity getTopActivity() {
        return provider().getTopActivity();
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }
}
