/*
 * Keeps one shared NameListProvider in a singleton. The JVM creates the instance exactly once, on
 * the first getInstance call, when it initializes the holder class.
 */
package com.didi.sdk.registry;

public class ServiceRegistry {
    /**
     * Null until setProvider is called, so getProvider can return null.
     */
    private NameListProvider provider;

    private ServiceRegistry() {

    }

    public static final ServiceRegistry getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public NameListProvider getProvider() {
        return provider;
    }

    public void setProvider(NameListProvider mProvider) {
        this.provider = mProvider;
    }

    private static class InstanceHolder {
        private static final ServiceRegistry INSTANCE = new ServiceRegistry();
    }
}
