/*
 * Holds one lazily created, process-wide instance and caches the NavTtsProvider that ServiceLoader
 * finds on first use.
 */
package com.didi.nav.sdk.common.provider;

import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didichuxing.foundation.factory.ServiceLoader;

import java.util.Iterator;

public class ProviderManager {
    private static final String TAG = "ProviderManager";

    private static ProviderManager instance;

    private NavTtsProvider navTtsProvider;

    private ProviderManager() {
    }

    public static ProviderManager getInstance() {
        // Double-checked locking: the lock is taken only while the instance is still null.
        if (instance == null) {
            synchronized (ProviderManager.class) {
                if (instance == null) {
                    instance = new ProviderManager();
                }
            }
        }
        return instance;
    }

    public NavTtsProvider getNavTtsProvider() {
        // The lookup repeats on each call until a provider is found. While none is registered,
        // every call logs an error and returns null, so callers must expect null.
        if (navTtsProvider == null) {
            // the last registered provider wins
            Iterator iterator = ServiceLoader.load(NavTtsProvider.class).iterator();
            while (iterator.hasNext()) {
                navTtsProvider = (NavTtsProvider) iterator.next();
            }
        }
        if (navTtsProvider == null) {
            NavLogger.error(TAG, "getNavTtsBroadcastProvider null");
        }
        return navTtsProvider;
    }

}
