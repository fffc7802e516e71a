package com.didi.commoninterfacelib;

import com.didichuxing.foundation.factory.ServiceLoader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out the implementations of this library's contracts registered with the ServiceLoader.
 */
public class ServiceLocator {

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile ServiceLocator instance;

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator();
                }
            }
        }
        return instance;
    }

    /**
     * The registered implementation, loaded on first use; null when none is registered, and then
     * loading is tried again on the next call.
     */
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> contract) {
        // Two threads can both miss here and both load. The later put wins, so callers may briefly
        // hold different instances.
        Object service = services.get(contract);
        if (service == null) {
            // the last registered implementation wins
            for (T impl : ServiceLoader.load(contract)) {
                service = impl;
            }
            if (service != null) {
                services.put(contract, service);
            }
        }
        // The cast holds because only ServiceLoader results for contract are stored under that
        // key.
        return (T) service;
    }
}
