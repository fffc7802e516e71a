/*
 * Sends start and stop lifecycle events to two sources: listeners added at runtime, held in a
 * concurrent set, and listeners discovered through the foundation ServiceLoader. dispatchStart and
 * dispatchStop share one loop chosen by a boolean.
 */
package com.peltelin.driver.provider;

import com.didi.sdk.business.api.ListenerProvider;
import com.didichuxing.foundation.factory.ServiceLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class LifecycleListenerRegistry {
    /**
     * Set semantics ignore duplicate adds, and ConcurrentHashMap rejects a null listener with
     * NullPointerException.
     */
    private final Set<ListenerProvider.LifecycleListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * Loaded once when the registry is built and reused for every dispatch.
     */
    private final ServiceLoader<ListenerProvider.LifecycleListener> listenerRegistry = ServiceLoader.load(ListenerProvider.LifecycleListener.class);

    void addListener(ListenerProvider.LifecycleListener lifecycleListener) {
        this.listeners.add(lifecycleListener);
    }

    void removeListener(ListenerProvider.LifecycleListener lifecycleListener) {
        this.listeners.remove(lifecycleListener);
    }

    void dispatchStart() {
        dispatch(true);
    }

    void dispatchStop() {
        dispatch(false);
    }

    // Notifies registered listeners first, then the ones provided through the service loader.
    private void dispatch(boolean start) {
        // Iterates a copy so listeners may register or unregister during dispatch without
        // affecting this round.
        for (ListenerProvider.LifecycleListener lifecycleListener : new ArrayList<>(this.listeners)) {
            if (start) {
                lifecycleListener.onStart();
            } else {
                lifecycleListener.onStop();
            }
        }
        // Loader instances are kept apart from the runtime set, so no deduplication happens
        // between the two sources.
        for (ListenerProvider.LifecycleListener lifecycleListener2 : this.listenerRegistry) {
            if (start) {
                lifecycleListener2.onStart();
            } else {
                lifecycleListener2.onStop();
            }
        }
    }
}
