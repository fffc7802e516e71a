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

    /**
     * Copy-on-write, so a listener can be registered from any thread while start or stop is
     * walking the set.
     */
    private final Set<ServiceListener> listeners = new CopyOnWriteArraySet<>();

    private ServiceHolder() {
    }

    public static ServiceHolder getInstance() {
        return INSTANCE;
    }

    private final java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
    private boolean started;

    /** Starts the recording service: the listeners are told once, and the buffer starts empty. */
    public synchronized void start() {
        // A second start is ignored, so listeners hear onServiceStarted once per stop and start
        // pair.
        if (started) {
            return;
        }
        started = true;
        // Bytes left from before are cleared, so a new run begins with zero bytes buffered.
        buffer.reset();
        for (ServiceListener listener : listeners) {
            listener.onServiceStarted();
        }
    }

    /** Stops the service and drops what it held; the listeners are told once. */
    public synchronized void stop() {
        if (!started) {
            return;
        }
        started = false;
        buffer.reset();
        // The listeners run while this object's lock is held, so calls to write or isStarted from
        // other threads wait until they return.
        for (ServiceListener listener : listeners) {
            listener.onServiceStopped();
        }
    }

    /** Hands sound data to the running service; data written while it is stopped is dropped. */
    public synchronized void write(byte[] data, int offset, int length) {
        if (started && data != null) {
            // offset and length are not checked here; a range outside data makes
            // ByteArrayOutputStream.write throw.
            buffer.write(data, offset, length);
        }
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public synchronized int getBufferedLength() {
        return buffer.size();
    }

    public void registerServiceListener(ServiceListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }
}
