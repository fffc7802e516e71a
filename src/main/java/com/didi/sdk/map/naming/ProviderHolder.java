package com.didi.sdk.map.naming;

/**
 * Holder for the name supplier
 */
public class ProviderHolder {

    /**
     * Lazy holder idiom: the single instance is created on first call, thread-safe through class
     * initialization.
     */
    public static ProviderHolder getInstance() {
        return InstanceHolder.instance;
    }

    private NameSupplier provider;

    /**
     * Get name, returns empty String if not set
     *
     * @return name
     */
    public String getName() {
        // With no supplier set, callers get an empty string rather than null.
        return provider != null ? provider.getName() : "";
    }

    /**
     * Set the name supplier
     *
     * @param provider name supplier
     */
    public void setProvider(NameSupplier provider) {
        this.provider = provider;
    }

    private static final class InstanceHolder {
        private static final ProviderHolder instance = new ProviderHolder();
    }
}
