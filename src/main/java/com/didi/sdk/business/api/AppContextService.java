package com.didi.sdk.business.api;

/**
 * The application context service, as its provider implements it.
 */
public interface AppContextService extends AppContextServiceProvider {
}
