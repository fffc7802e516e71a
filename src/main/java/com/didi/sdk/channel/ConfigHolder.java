/*
 * Process-wide holder of one NameProvider; the instance is built lazily on first getInstance, and
 * getProvider returns null until setProvider has run.
 */
package com.didi.sdk.channel;

public class ConfigHolder {

    private NameProvider provider;

    private ConfigHolder() {
    }

    public static final ConfigHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public NameProvider getProvider() {
        return provider;
    }

    public void setProvider(NameProvider provider) {
        this.provider = provider;
    }

    private static class InstanceHolder {
        private static final ConfigHolder INSTANCE = new ConfigHolder();
    }
}
