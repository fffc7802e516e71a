package com.didi.sdk.audiorecorder.service.multiprocess.client;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The process-wide holder of the recording service: the listeners registered here are told when it
 * starts and stops.
 */
public final class ServiceHolder {
    private static final ServiceHolder INSTANCE = new ServiceHolder();

    /** Told when the recording service starts and stops. */
    public interface ServiceListener {
        void onServiceStarted();

        void onServiceStopped();
    }

    private final Set<ServiceListener> listeners = new CopyOnWriteArraySet<>();

    private ServiceHolder() {
    }

    public static ServiceHolder getInstance() {
        return INSTANCE;
    }

    public void registerServiceListener(ServiceListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }
}
