package com.didi.sdk.business.api;

/**
 * Contract of the page router that the program registers in the service registry; its members are
 * those of {@link PageRouter}.
 */
public interface PageRouterServiceProvider {
}
