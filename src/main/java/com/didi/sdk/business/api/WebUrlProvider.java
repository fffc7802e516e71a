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

    private dg config;

    private WebUrlProvider() {
    }

    public static WebUrlProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up once and kept. The cast requires the registered host provider to implement dg. If
     * none is registered, null is kept and the lookup runs again on the next call.
     */
    private synchronized dg config() {
        if (config == null) {
            config = (dg) ServiceLoader.load(HostConfigServiceProvider.class).first();
        }
        return config;
    }

    public String getApiHost() {
        return config().b();
    }

    /** The driver API base address, e.g. https://host/biz-api/v1/driver/. */
    public String getApiUrl() {
        // The two parts are joined without a separator before buildUrl, so any slash between them
        // must already be in the parts.
        return NetClient.buildUrl(config().b() + config().p());
    }

    /**
     * getBaseUrl and getHost return the same built address as getApiUrl. getApiHost returns the
     * first part, unbuilt.
     */
    public String getBaseUrl() {
        return getApiUrl();
    }

    public String getHost() {
        return getApiUrl();
    }

    /**
     * getPageUrl and getStaticHost return the same value.
     */
    public String getPageUrl() {
        return config().f();
    }

    public String getStaticHost() {
        return config().f();
    }

    public String getMessageHost() {
        return config().g();
    }

    public String getWebHost() {
        return config().h();
    }

    public String getTrackHost() {
        return config().i();
    }

    public String getHttpDnsUrl() {
        return config().j();
    }

    public String getDebugInfo() {
        return config().m();
    }
}
