package com.didi.sdk.business.api;

/**
 * The addresses requests are sent to, from {@link WebUrlProvider}.
 */
public final class RequestEnvService {
    private static final RequestEnvService INSTANCE = new RequestEnvService();

    private RequestEnvService() {
    }

    public static RequestEnvService getInstance() {
        return INSTANCE;
    }

    /** The driver API base address, e.g. https://host/biz-api/v1/driver/. */
    public String getApiV1DriverUrl() {
        // Not cached here; each call asks WebUrlProvider.
        return WebUrlProvider.getInstance().getApiUrl();
    }
}
