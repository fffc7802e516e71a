package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.NetClient;
import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * The program's hosts and API addresses, from the registered {@link HostConfigServiceProvider}.
 * Addresses go through {@link NetClient#buildUrl(String)}, so the setting "driver.server.host"
 * points them at another server.
 */
public final class WebUrlProvider {
    private static final WebUrlProvider INSTANCE = new WebUrlProvider();

    private HostConfigServiceProvider config;

    private WebUrlProvider() {
    }

    public static WebUrlProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The lookup runs once and later calls reuse its result. A null result is not kept, so the
     * lookup repeats on the next call. Synchronized so that two threads cannot each run the first
     * lookup.
     */
    private synchronized HostConfigServiceProvider config() {
        if (config == null) {
            config = ServiceLoader.load(HostConfigServiceProvider.class).first();
        }
        return config;
    }

    public String getApiHost() {
        return config().getApiHost();
    }

    /** The driver API base address, e.g. https://host/biz-api/v1/driver/. */
    public String getApiUrl() {
        return NetClient.buildUrl(config().getApiHost() + config().getApiPath());
    }

    /**
     * Returns the full API address, not a bare host.
     */
    public String getBaseUrl() {
        return getApiUrl();
    }

    /**
     * Returns the full API address as well; getApiHost gives the host alone.
     */
    public String getHost() {
        return getApiUrl();
    }

    /**
     * The static host with no path added.
     */
    public String getPageUrl() {
        return config().getStaticHost();
    }

    public String getStaticHost() {
        return config().getStaticHost();
    }

    public String getMessageHost() {
        return config().getMessageHost();
    }

    public String getWebHost() {
        return config().getWebHost();
    }

    public String getTrackHost() {
        return config().getTrackHost();
    }

    public String getHttpDnsUrl() {
        return config().getHttpDnsUrl();
    }

    public String getDebugInfo() {
        return config().getDebugInfo();
    }
}
